/*
 * Edits a product share description from end to end. A description is first saved through the API.
 * The member then opens Mine, the product share list and the editor, changes the text, adds a
 * picture and a recorded clip, and commits. openEditor waits for the single share row and taps its
 * edit link. addMedia taps the grid's last tile and a choice in the media dialog, and answerPicker
 * then returns the picked file or clip. After the commit, the test returns to the share list and
 * reopens the editor to check that the text and all four grid items were saved.
 */
package com.pelvirix.elife.ui.fragment.mine.editproduct

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.ProductShareAdapter
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.mine.productshare.ProductShareFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProductFragmentTest : MineTestBase() {

    private fun openEditor(main: MainActivity, share: ProductShareFragment): EditProductFragment {
        val list = share.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list must hold exactly the one product that has a saved description.
        waitUntil { list.adapter?.itemCount == 1 }
        tap(rows(list)[0].findViewById(R.id.tvEditProduct))
        return navigatedTo(main)
    }

    private fun media(screen: EditProductFragment) = screen.requireView().findViewById<RecyclerView>(R.id.recycleView)

    /** Taps the grid's add tile and picks one of the media dialog's choices. */
    private fun addMedia(screen: EditProductFragment, choice: Int) {
        // The add tile is the grid's last row. The dialog appears asynchronously, so the wait
        // finds the shown dialog that holds the chosen view.
        tap(rows(media(screen)).last())
        waitUntil { shown(choice) != null }
        shown(choice)!!.findViewById<View>(choice).performClick()
        idle()
    }

    @Test
    fun editsTheTextAndMediaAndTheListShowsTheSavedDescription() {
        val main = openMine()
        // Saves a description for product 101 with one picture before the screen opens, so the
        // editor starts with saved text and media.
        api("POST", "v0/api/productdescription/editProductdescription?app=MobileAPP",
            """{"productId":101,"text":"好吃的米","picList":{"imgUrl":["http://127.0.0.1:$port/files/img/rice.png"]}}""")
        // The picker and recorder need storage, camera and audio permissions, and granting them up
        // front lets both choices open directly.
        shadowOf(app).grantPermissions(*PICKER_PERMISSIONS)
        val share: ProductShareFragment = openFromMine(main, R.id.linZuopin)
        val editor = openEditor(main, share)
        assertEquals("有机五常大米", text(editor.requireView(), R.id.tvProductName))
        assertEquals("好吃的米", text(editor.requireView(), R.id.etRecommendedReason))
        // One saved picture gives a count of 2. Each added item raises it by one, so the count is
        // 3 after the picture and 4 after the clip.
        waitUntil { media(editor).adapter?.itemCount == 2 }

        editor.requireView().findViewById<EditText>(R.id.etRecommendedReason).setText("更好吃的米")
        addMedia(editor, R.id.base_dialog_chooseImage)
        answerPicker(main, RESULT_OK, picked(pictureFile("rice-bowl.jpg")))
        waitUntil { media(editor).adapter?.itemCount == 3 }
        addMedia(editor, R.id.base_dialog_makeDV)
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The clip comes back with result code 10010 and its path in the videoUrl extra. The file
        // holds 64 bytes, so it exists on disk.
        answerPicker(main, 10010, Intent().putExtra("videoUrl", clip.path))
        waitUntil { media(editor).adapter?.itemCount == 4 }

        tap(editor.requireView().findViewById(R.id.btnCommit))
        waitUntil { toasted(string(R.string.editSuccess)) }
        // The list reloads (refreshDescription) and its row opens the saved description
        val share2: ProductShareFragment = navigatedTo(main)
        // A lambda rather than a value, so every poll reads the adapter's current items after the
        // reload.
        val rows = { (share2.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as ProductShareAdapter).items }
        waitUntil { rows().singleOrNull()?.text == "更好吃的米" }
        val again = openEditor(main, share2)
        assertEquals("更好吃的米", text(again.requireView(), R.id.etRecommendedReason))
        // Reopening shows the saved text and the same four grid items, so both the picture and the
        // clip were stored.
        waitUntil { media(again).adapter?.itemCount == 4 }
    }
}
