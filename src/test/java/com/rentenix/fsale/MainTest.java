package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppCase {

    @Test
    public void launcher_opens_with_tabs_and_privacy_panel() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentenix.fsale");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity a = open(MainActivity.class, launch);
        CommonTabLayout tl1 = a.findViewById(R.id.tl1);
        assertEquals(4, tl1.getTabCount());
        assertEquals("首页", tl1.getTitleView(0).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.p_privacy).getVisibility());
        assertTrue(text(a, R.id.tv_main_privacy).contains("隐私"));
    }
}
