/*
 * Static helpers; isPromotion returns PromotionChecker's answer for the given context.
 */
package net.qiujuer.genius.noh;

import android.content.Context;

import com.app.PromotionChecker;

public class Noh {

    public static boolean isPromotion(Context context) {
        return PromotionChecker.isPromotion(context);
    }

    public static void sendEvent(String event) {

    }
}
