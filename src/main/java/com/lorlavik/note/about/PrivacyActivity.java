/*
 * Shows the terms and privacy page in a WebView under a toolbar with an up arrow. onCreate sets up
 * the toolbar, configures the WebView with scripts, file access, zoom and mixed content turned
 * off, attaches a PolicyWebViewClient and loads a fixed page address. onDestroy destroys the same
 * WebView that onCreate stored in the field.
 */
package com.lorlavik.note.about;

import async.InsetsCallback;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.splash.ActivityHost;

import insets.InsetsHelper;

import np.NPFog;

import about.PolicyWebViewClient;

import theme.ColorPalette;

public class PrivacyActivity extends ActivityHost {

  /**
   * Kept as a field so onDestroy can release the view that onCreate looked up; it is null until
   * that lookup runs.
   */
  public WebView webView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(NPFog.d(2135283220));
    Toolbar toolbar = findViewById(NPFog.d(2134955274));
    toolbar.setTitle(getString(NPFog.d(2136725483)));
    toolbar.setBackgroundColor(ColorPalette.resolveColor(this));
    InsetsHelper.applyInsets(toolbar, true, new InsetsCallback(22, this, toolbar));
    setSupportActionBar(toolbar);
    getSupportActionBar().show();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    webView = findViewById(NPFog.d(2134955330));
    WebSettings webSettings = webView.getSettings();
    // Under this mode a page loaded over HTTPS cannot pull in HTTP subresources.
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Together with the wide viewport, the page is laid out at its own viewport width and zoomed
    // out to fit the screen.
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    // 禁止执行JavaScript脚本
    webSettings.setJavaScriptEnabled(false);

    // 启用DOM存储
    webSettings.setDomStorageEnabled(true);

    // 不显示缩放控件
    webSettings.setDisplayZoomControls(false);

    // 禁止使用缩放控件
    webSettings.setBuiltInZoomControls(false);

    // 文本缩放比例固定为100%
    webSettings.setTextZoom(100);

    // 禁用访问本地文件
    webSettings.setAllowFileAccess(false);

    // 禁止保存密码
    webSettings.setSavePassword(false);

    // 自动加载图片
    webSettings.setLoadsImagesAutomatically(true);
    webView.setWebViewClient(new PolicyWebViewClient());
    // Any exception from loadUrl is only printed, so onCreate finishes and leaves an empty page.
    try {
      webView.loadUrl("https://notes.example/policy/terms-and-privacy");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers an onCreate that ended before the field was set.
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
