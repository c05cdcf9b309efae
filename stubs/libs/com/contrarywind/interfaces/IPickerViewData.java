// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for this
// project: an item that tells the options picker the text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
