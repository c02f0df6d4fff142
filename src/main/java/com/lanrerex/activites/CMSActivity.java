/*
 * Shows a web page in a CustomWebview under a header that displays the page_slug extra, with an
 * error pane and retry button for when the device is offline. LoadWebViewURL chooses between the
 * web pane and the error pane by connectivity, enables JavaScript, loads strWebLink and installs
 * clients that keep navigation inside the view and feed the progress bar through setValue.
 */
package com.lanrerex.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.other.CustomWebview;

public class CMSActivity extends AppCompatActivity {
    private TextView textviewHeaderText;
    private RelativeLayout relativeLeft;
    private ProgressBar progressBar;
    private Button btnCheckInternet;
    private CustomWebview webviewPage;
    private LinearLayout linearError, linearWebview;
    /**
     * This fixed address is loaded whatever page_slug holds; the slug only sets the header text.
     */
    String strWebLink = "https://www.google.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppConstants.setLocaleLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        relativeLeft = findViewById(R.id.relativeLeft);
        relativeLeft.setOnClickListener(view -> onBackPressed());

        String page_slug = getIntent().getStringExtra("page_slug");
        AppConstants.LOGE("page_slug => ", page_slug);
        // page_slug comes straight from the intent extra and is shown unchanged as the header.
        textviewHeaderText.setText(page_slug);

        progressBar = findViewById(R.id.progressBar);
        // Stays visible until onPageFinished hides it; a later retry does not make it visible
        // again.
        progressBar.setVisibility(View.VISIBLE);

        linearError = findViewById(R.id.linearError);
        btnCheckInternet = findViewById(R.id.btnCheckInternet);
        linearWebview = findViewById(R.id.linearWebview);
        webviewPage = findViewById(R.id.webView1);
        LoadWebViewURL();  // load page link


        // Retry repeats the whole setup, including the connectivity check and the client
        // installation.
        btnCheckInternet.setOnClickListener(v -> LoadWebViewURL());
        AppConstants.messageHandler(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }


    /***************************************************************************
     *                      LoadWebViewURL()
     *******************************************************************************/

    private void LoadWebViewURL() {
        // Offline, the web pane is hidden and the error pane with its retry button is shown.
        if (NetworkConnection.hasConnection(this)) {
            linearWebview.setVisibility(View.VISIBLE);
            linearError.setVisibility(View.GONE);

            webviewPage.getSettings().setJavaScriptEnabled(true);
            webviewPage.getSettings().setLoadWithOverviewMode(true);
            webviewPage.getSettings().setUseWideViewPort(true);
            webviewPage.loadUrl(strWebLink);
            // Resets the bar for the new load; MyWebChromeClient then moves it through setValue.
            progressBar.setProgress(0);
            webviewPage.setWebChromeClient(new MyWebChromeClient());
            webviewPage.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Log.e("onPageStarted called", "URL===> " + url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {

                    // The error is only logged; the web pane stays visible and the error pane is
                    // not shown.
                    Log.i("onReceivedError", "=" + description);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Hides the bar once any page finishes, including each page reached through a
                    // followed link.
                    progressBar.setVisibility(View.GONE);
                }
            });


        } else {
            linearWebview.setVisibility(View.GONE);
            linearError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by MyWebChromeClient with values from 0 to 100.
     */
    public void setValue(int progress) {
        this.progressBar.setProgress(progress);
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Forwards the WebView's 0–100 load progress to the bar before the default handling.
            setValue(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Leaves JavaScript alerts to the default WebChromeClient handling.
            return super.onJsAlert(view, url, message, result);
        }
    }
}
