/*
 * Data for one bottom tab: its label, the drawable resource id for its icon, and whether it is the
 * selected tab, which decides its colours.
 */
package com.melteno.anime.boy.girl.customview.bottomtab;

public class BottomTabModel {
    /**
     * Drawable resource id passed to setImageResource when the tab is bound.
     */
    private int selectImage;
    private String text;
    private boolean isSelect;

    public BottomTabModel(String text, int selectImage, boolean isSelect) {
        this.text = text;
        this.selectImage = selectImage;
        this.isSelect = isSelect;
    }

    public int getSelectImage() {
        return selectImage;
    }

    public void setSelectImage(int selectImage) {
        this.selectImage = selectImage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
