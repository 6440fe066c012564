/*
 * Shows the about screen: a toolbar with an up arrow that closes the screen, the installed
 * package's version name, and three rows whose clicks go to AboutClickListener with modes 0, 1 and
 * 2. The toolbar and the back view share the palette color resolved for this activity. Insets are
 * applied to the toolbar through an InsetsCallback that also receives the back and content views.
 */
package com.lorlavik.note.about;

import async.InsetsCallback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.about.AboutClickListener;

import app.splash.ActivityHost;

import insets.InsetsHelper;

import np.NPFog;

import theme.ColorPalette;

public class AboutActivity extends ActivityHost {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(NPFog.d(2135283243));
    View backView = findViewById(NPFog.d(2134955933));
    View contentView = findViewById(NPFog.d(2134955684));
    Toolbar toolbar = findViewById(NPFog.d(2134955274));
    toolbar.setTitle(getString(NPFog.d(2136725032)));
    toolbar.setBackgroundColor(ColorPalette.resolveColor(this));
    backView.setBackgroundColor(ColorPalette.resolveColor(this));
    InsetsHelper.applyInsets(toolbar, true, new InsetsCallback(21, backView, contentView));
    setSupportActionBar(toolbar);
    // getSupportActionBar is not null-checked because setSupportActionBar just above has installed
    // the toolbar as the action bar.
    getSupportActionBar().show();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    TextView txtVersion = findViewById(NPFog.d(2134955369));
    PackageInfo pinfo;
    // Starts empty, so if the package lookup fails the version label is cleared rather than
    // keeping its layout text.
    String versionName = "";
    try {
      pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
      versionName = pinfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    txtVersion.setText(versionName);

    LinearLayout btnPrivacy = findViewById(NPFog.d(2134955101));
    btnPrivacy.setOnClickListener(new AboutClickListener(this, 0));

    LinearLayout btnEula = findViewById(NPFog.d(2134955902));
    btnEula.setOnClickListener(new AboutClickListener(this, 1));

    LinearLayout btnFeedBack = findViewById(NPFog.d(2134955825));
    btnFeedBack.setOnClickListener(new AboutClickListener(this, 2));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
    // whatever launched this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
