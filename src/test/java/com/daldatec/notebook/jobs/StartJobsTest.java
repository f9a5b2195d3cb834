/*
 * Each test walks one stage of the first run, using the host's helpers to launch, tap and read
 * text. Boolean flags written with putFlag before a launch decide which stage it reaches:
 * show_introduce_page chooses the guide or the home screen, agree_app_protocol skips the consent
 * popup, and show_guide brings the tutorial back. Several tests check that a choice is remembered
 * by launching again and finding the earlier stage skipped. The consent test replaces the JVM's
 * security manager for a single tap and restores it in finally.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.MainActivity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.AppGuideActivity;
import com.daldatec.notebook.mvp.activity.CommonWebActivity;
import com.daldatec.notebook.mvp.activity.QYHomeActivity;
import com.daldatec.notebook.mvp.fragment.HomeTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jobs of the start: splash, intro guide, consent popup, tutorial overlay, bottom tabs. */
public class StartJobsTest extends AppHost {

    @Test
    public void splashWaitsOneSecondThenGuideOnFirstRunAndHomeLater() {
        long created = SystemClock.uptimeMillis();
        Activity splash = setup(Robolectric.buildActivity(MainActivity.class));
        // Drawing the screen moves Robolectric's clock a little: the wait counts from creation.
        idle(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()));
        assertNull(next());
        // One more millisecond reaches the full second, after which the guide is expected to be
        // open and the splash finishing.
        idle(Duration.ofMillis(1));
        assertTrue(next() instanceof AppGuideActivity);
        assertTrue(splash.isFinishing());
        List<String> titles = new ArrayList<>();
        // The titles are gathered so that a failed check prints every seeded title, and
        // containsAll still passes if other templates exist.
        for (QYTagFirstEntity tag : QYTagFirstRepository.getInstance().queryAllTag()) {
            titles.add(tag.getTitle());
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("社会关系模版", "娱乐模版", "人情模版", "空模版")));

        // With the guide flag off, the same start goes straight to QYHomeActivity.
        putFlag("show_introduce_page", false);
        assertTrue(launch() instanceof QYHomeActivity);
    }

    @Test
    public void guidePagesSwipeAndSkipOrStartOpenHomeOnce() {
        Activity guide = launch();
        // The banner's first child is taken as its pager; pages are switched without animation and
        // idle() lets each one settle.
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(shows(guide, "好友合理归类") && shows(guide, "跳过") && !shows(guide, "立即体验"));
        pages.setCurrentItem(1, false);
        idle();
        assertTrue(shows(guide, "个性定义模版") && shows(guide, "跳过"));
        pages.setCurrentItem(2, false);
        idle();
        assertTrue(shows(guide, "标签一目了然") && !shows(guide, "跳过"));
        tap(guide, "立即体验");
        assertTrue(guide.isFinishing());
        assertTrue(next() instanceof QYHomeActivity);
        // A second launch also lands on the home screen, so finishing the guide is remembered; the
        // flag is then set back to reach the guide again and test 跳过.
        assertTrue(launch() instanceof QYHomeActivity);

        putFlag("show_introduce_page", true);
        guide = launch();
        tap(guide, "跳过");
        assertTrue(next() instanceof QYHomeActivity);
        assertTrue(launch() instanceof QYHomeActivity);
    }

    @Test
    public void consentPopupStaysUntilAnsweredAndItsLinksOpenTheAgreements() {
        putFlag("show_introduce_page", false);
        Activity home = launch();
        home.onBackPressed();
        // Neither back nor a touch near the top-left corner dismisses the popup or finishes the
        // home screen.
        touch(home, 5, 5);
        assertTrue(shows(home, "温馨提示") && !home.isFinishing());

        TextView text = (TextView) find(home, "为了更好的保障您的合法权益，请您阅读并同意《用户服务协议》和《隐私政策》");
        // The two link spans are expected in text order, 《用户服务协议》 first, so links[i] pairs with
        // codes[i].
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[] codes = {"200001", "200002"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Activity web = next();
            assertTrue(web instanceof CommonWebActivity);
            // Each link opens the web screen with its code appended to the agreement page's
            // address.
            assertEquals("http://h5.notebook.example/#/agreement?code=" + codes[i],
                    shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }

        SecurityManager before = System.getSecurityManager();
        // While this manager is set, System.exit throws a SecurityException carrying its status
        // instead of ending the test JVM, and checkPermission allows everything else, including
        // restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(home, "不同意");
            // This is reached only if 不同意 returned without calling System.exit.
            fail("disagree did not close the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }

        // A new launch shows the popup again; 同意 stores the answer under agree_app_protocol in the
        // qiyu preferences and leads on to the tutorial prompt.
        home = launch();
        tap(home, "同意");
        assertTrue(SPUtils.getInstance("qiyu").getBoolean("agree_app_protocol"));
        assertFalse(shows(home, "温馨提示"));
        assertTrue(shows(home, "立即完成新手引导") && shows(home, "去完成"));
    }

    @Test
    public void tutorialStepsForwardAndBackSwitchTemplatesAndEndsForGood() {
        putFlag("show_introduce_page", false);
        putFlag("agree_app_protocol", true);
        Activity home = launch();
        ViewPager templates = templatePager(home);
        // The pager is moved off page 0 first, so the check after 去完成 shows that the tutorial
        // resets it.
        templates.setCurrentItem(1);
        tap(home, "去完成");
        assertTrue(shows(home, "1/5") && !shows(home, "上一步"));
        assertEquals(0, templates.getCurrentItem());
        // Taps on the cover less than 600 ms apart count once.
        tap(home.findViewById(R.id.cover_view));
        tap(home.findViewById(R.id.cover_view));
        assertTrue(shows(home, "2/5") && shows(home, "上一步"));
        tap(home, "下一步");
        tap(home, "下一步");
        assertTrue(shows(home, "4/5"));
        // At step 4 the tutorial is on template page 2, and going back to step 3 returns it to
        // page 0.
        assertEquals(2, templates.getCurrentItem());
        tap(home, "下一步");
        assertTrue(!shows(home, "下一步") && shows(home, "开始使用"));
        tap(home, "上一步");
        tap(home, "上一步");
        assertTrue(shows(home, "3/5"));
        assertEquals(0, templates.getCurrentItem());

        // The ignore icon asks for confirmation: 取消 keeps the current step, while 确定 ends the
        // tutorial so that a later launch no longer offers it.
        tap(home.findViewById(R.id.ignore_icon));
        assertTrue(shows(home, "后续，可在【设置】【模版介绍】继续 了解模版内容"));
        tap(home, "取消");
        assertTrue(shows(home, "3/5"));
        tap(home.findViewById(R.id.ignore_icon));
        tap(home, "确定");
        assertFalse(shows(home, "3/5"));
        assertFalse(shows(launch(), "立即完成新手引导"));

        // Setting show_guide again brings the prompt back, to check that finishing with 开始使用 also
        // ends it for good.
        putFlag("show_guide", true);
        home = launch();
        tap(home, "去完成");
        // Four taps on 下一步 lead from 1/5 to 5/5, where 开始使用 is shown.
        for (int i = 0; i < 4; i++) {
            tap(home, "下一步");
        }
        tap(home, "开始使用");
        assertFalse(shows(home, "5/5"));
        assertFalse(shows(launch(), "立即完成新手引导"));
    }

    @Test
    public void bottomTabsSwitchPagesAndHighlightTheChosenTab() {
        returningUser();
        Activity home = launch();
        ViewPager pages = home.findViewById(R.id.view_pager);
        tap(home, "记录");
        // The tab indexes run 通讯录 0, 记录 1, 设置 2, the same order as the pairs in assertHighlighted.
        assertEquals(1, pages.getCurrentItem());
        assertFalse(shows(home, "搜索联系人"));
        assertHighlighted(home, 1);
        tap(home, "设置");
        assertEquals(2, pages.getCurrentItem());
        assertTrue(shows(home, "模版介绍"));
        assertHighlighted(home, 2);
        tap(home, "通讯录");
        assertTrue(shows(home, "搜索联系人") && !shows(home, "模版介绍"));
        assertHighlighted(home, 0);

        // Once the home screen is gone, its contacts tab takes no more events.
        Fragment contacts = homeTab(home);
        // The last controller is taken as the home screen's, since it was the most recent launch;
        // taking it to destroy must unregister the fragment captured just before.
        controllers.get(controllers.size() - 1).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(contacts));
    }

    /** Only the chosen tab's icon is selected and its label blue. */
    private static void assertHighlighted(Activity home, int chosen) {
        // Each pair holds an icon id and a label id, listed in pager order so that index i is tab
        // i.
        int[][] tabs = {{R.id.home_iv, R.id.home_tv}, {R.id.record_iv, R.id.record_tv}, {R.id.setting_iv, R.id.setting_tv}};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(i == chosen, home.findViewById(tabs[i][0]).isSelected());
            int colour = ContextCompat.getColor(home, i == chosen ? R.color.colorPrimary : R.color.tab_text_grey);
            assertEquals(colour, ((TextView) home.findViewById(tabs[i][1])).getCurrentTextColor());
        }
    }

    /** The template pager of the home tab (tabs 1, 2, 3 ...). */
    private static ViewPager templatePager(Activity home) {
        return homeTab(home).requireView().findViewById(R.id.view_pager);
    }

    private static Fragment homeTab(Activity home) {
        // The first HomeTabFragment found is returned; if there is none, the assertion failure
        // names the missing tab.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeTabFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Down and up events at one point, 50 ms apart, go straight to the decor view, so the touch
     * lands wherever (x, y) falls rather than on a chosen view; idle() then runs whatever the
     * touch posted.
     */
    private static void touch(Activity activity, float x, float y) {
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
