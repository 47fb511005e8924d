// Stand-in: the outside promotion check cannot be had here. It always answers "no promotion".
package com.app;

import android.content.Context;

public class PromotionChecker {

    public static boolean isPromotion(Context context) {
        return false;
    }
}
