package com.pelvirix.baselibrary.view

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.databinding.PermissionsItemBinding
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * PermissionX rationale dialog (layout dialog_permission_cus): the message, then one line per
 * denied permission (layout permissions_item). PermissionX wires the positive button to its
 * request or settings action and the negative button to giving up.
 */
class PermissionCustomDialog(
    context: Context,
    private val message: String,
    private val permissions: List<String>
) : RationaleDialog(context, R.style.ActionSheetDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_cus)
        findViewById<TextView>(R.id.messageText).text = message
        val permissionsLayout = findViewById<LinearLayout>(R.id.permissionsLayout)
        val inflater = LayoutInflater.from(context)
        // Permissions of one group share a label, so each label is listed once.
        val labels = LinkedHashSet<String>()
        for (permission in permissions) {
            labels.add(permissionLabel(permission))
        }
        for (label in labels) {
            val item = PermissionsItemBinding.inflate(inflater, permissionsLayout, false)
            item.permissionText.text = label
            permissionsLayout.addView(item.root)
        }
        window?.let {
            val width = (context.resources.displayMetrics.widthPixels * 0.86).toInt()
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCancelable(false)
    }

    /**
     * The system's name for the permission's group, else for the permission, else its last
     * name segment.
     */
    private fun permissionLabel(permission: String): String {
        val pm = context.packageManager
        return try {
            val info = pm.getPermissionInfo(permission, 0)
            val group = info.group
            if (group != null) {
                try {
                    return pm.getPermissionGroupInfo(group, 0).loadLabel(pm).toString()
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
            }
            info.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            permission.substringAfterLast('.')
        }
    }

    override fun getPositiveButton(): View {
        return findViewById(R.id.positiveBtn)
    }

    override fun getNegativeButton(): View? {
        return findViewById(R.id.negativeBtn)
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }
}
