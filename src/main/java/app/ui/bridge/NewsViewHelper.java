/*
 * Sets a NewsV2View button click listener through Dispatcher, with the view passed as target.
 */
package app.ui.bridge;

import com.galvivo.promotion.ui.news.NewsV2View;

import app.core.Dispatcher;

public final class NewsViewHelper {
    public static void setButtonClickListener(Object target, NewsV2View.ButtonClickListener listener) {
        Dispatcher.invokeVoid(1874834397, target, listener);
    }
}
