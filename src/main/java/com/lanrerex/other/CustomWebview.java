/*
 * A WebView subclass that adds no behaviour of its own: each of its three constructors passes its
 * arguments straight to the matching WebView constructor, so layouts can inflate it.
 */
package com.lanrerex.other;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView that the CMS screen's layout holds. */
public class CustomWebview extends WebView {

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
