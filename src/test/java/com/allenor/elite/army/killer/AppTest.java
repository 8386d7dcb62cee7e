/*
 * Robolectric tests that check the packaged app's manifest entries, generated resource ids, one
 * layout's text and assorted resource values. Every test works through the application from the
 * Robolectric runtime, and the resource tests share the Resources field.
 */
package com.allenor.elite.army.killer;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.pm.*;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Resources res = getApplication().getResources();

    @Test
    public void hostLoadsAppWithItsOwnPermission() throws Exception {
        var pm = getApplication().getPackageManager();
        // GET_PERMISSIONS is needed so requestedPermissions is filled in; index 0 assumes the
        // app's own permission is requested first.
        var app = pm.getPackageInfo(getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
        assertEquals("Game", app.applicationInfo.loadLabel(pm));
        assertEquals(R.drawable.app_icon, app.applicationInfo.icon);
        assertEquals(R.drawable.app_banner, app.applicationInfo.banner);
        assertEquals(Manifest.permission.C2D_MESSAGE, app.requestedPermissions[0]);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        // Each nested class of R is one resource type. getInt(null) reads its static id, and
        // split(":")[1] drops the package prefix, so "pkg:drawable/app_icon" becomes
        // "drawable/app_icon".
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)).split(":")[1]);
    }

    @Test
    public void playViewShowsItsTexts() {
        // With a null parent, no parent layout params apply to the inflated view.
        var play = View.inflate(getApplication(), R.layout.unityads_view_video_play, null);
        TextView prefix = play.findViewById(R.id.unityAdsVideoTimeLeftPrefix);
        assertEquals("This video ends in ", prefix.getText().toString());
    }

    @Test
    public void settingsSoundAndPathsLoad() throws Exception {
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking) && res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertEquals(8487000, res.getInteger(R.integer.google_play_services_version));
        assertTrue(res.openRawResource(R.raw.notification_sound_name).available() > 0);
        var paths = res.getXml(R.xml.file_paths);
        paths.next(); // START_DOCUMENT
        // nextTag skips whitespace to the root element's start tag.
        paths.nextTag();
        assertEquals("paths", paths.getName());
    }
}
