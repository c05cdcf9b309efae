/*
 * Holds a list item's group letter, its index within that group and the group size; isFirst and
 * isLast read these to tell whether the item opens or closes its group.
 */
package com.pelvirix.baselibrary.view.areapicker;

public class GroupInfo {

    public int index;
    public int count;
    public String letter;

    public GroupInfo(String letter) {
        this.letter = letter;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isFirst() {
        return index == 0;
    }

    /**
     * count defaults to 0, so until setCount is called, isLast is false for any index of 0 or
     * more.
     */
    public boolean isLast() {
        return index == count - 1 && index >= 0;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
