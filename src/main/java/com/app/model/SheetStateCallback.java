package com.app.model;

import android.support.design.widget.BottomSheetBehavior;

/**
 * The bottom-sheet callback that the filter, watermark and beauty panels subclass.
 */
public abstract class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
}
