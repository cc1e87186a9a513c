/*
 * Passes a target and a NewsV2View.ButtonClickListener to Dispatcher under one fixed id; the
 * target is untyped, so any object compiles.
 */
package ui.helper;

import com.galvivo.promotion.ui.news.NewsV2View;

import app.core.Dispatcher;

public final class ViewHelper {
    public static void setButtonClickListener(Object target, NewsV2View.ButtonClickListener listener) {
        Dispatcher.invokeVoid(1351250173, target, listener);
    }
}
