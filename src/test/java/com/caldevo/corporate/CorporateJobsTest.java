/*
 * Robolectric tests drive the approval side of the corporate module. They cover the dashboard
 * inside HomeActivity, the approval and detail screens reached from its lists, the approve, hold
 * or decline message dialog, and the chat. Tests log in as the requester or an approver and reach
 * a screen either by navigating from home or by building the intent its list would send. They then
 * wait on adapter row counts or dialog text before asserting on views and on the SelectedRequest
 * or SelectedHotelApprovalView singleton that the screens fill. The static helpers here are
 * package-visible, and CorporateBookingsTest and CorporateRulesTest reuse them.
 */
package com.caldevo.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.common.AutoScrollViewPager;
import com.caldevo.corporate.app.data.remote.approvalview.ReplayMessage;
import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.models.ModuleType;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.ChatViewActivity;
import com.caldevo.corporate.app.ui.DetailedInfoActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.fragments.DashBoardFragment;
import com.caldevo.corporate.app.ui.fragments.FragmentDashBoard;
import com.caldevo.corporate.app.ui.fragments.FragmentRequestView;
import com.caldevo.corporate.app.ui.fragments.FragmentStatistics;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelCorporateDetailActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Corporate jobs C1-C8 from the screens a user starts them on: the corporate dashboard inside
 * HomeActivity (statistics, my requests, my approvals, my bookings), the approval screens opened
 * from its lists, the approve / hold / decline dialog and the approval chat, all against the
 * server stand-in and its seed users (alice requests, bob and carol approve her).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CorporateJobsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once per class before any test, so the server exists for every login below.
        TestSupport.server();
    }

    /** Each test starts from the seed data, logged out, with no request held on screen. */
    @Before
    public void freshState() {
        TestSupport.resetApp();
        SelectedRequest.getInstance().setMyApprovalView(null);
        SelectedHotelApprovalView.getInstance().setHotelApprovalView(null);
    }

    /** Waits until {@code from} starts an activity with this action and returns that intent. */
    static Intent waitForAction(android.app.Activity from, String action) {
        // A one-element array carries the match out of the lambda, because a captured local must
        // be effectively final.
        final Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next;
            // getNextStartedActivity removes each intent it returns, so every poll drains the
            // whole queue. Intents with other actions are discarded, and if several match, the
            // last one is kept.
            while ((next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the corporate module of home and returns its dashboard fragment. */
    static DashBoardFragment openCorporate(HomeActivity home) {
        // Switching home to the CORPORATE module adds the dashboard fragment. The false flag is
        // the value this module's navigation is called with here.
        home.onNavigation(new NavigationItem("Corporate", 0, 0, ModuleType.CORPORATE), false);
        // Both checks are needed because the fragment can be added before its view exists, and
        // openTab reads dash.getView() straight away.
        TestSupport.waitFor(() -> findDashboard(home) != null && findDashboard(home).getView() != null);
        return findDashboard(home);
    }

    static DashBoardFragment findDashboard(HomeActivity home) {
        // Only home's top-level fragments are searched. The method returns null while no
        // DashBoardFragment is added, which lets waitFor poll it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashBoardFragment) {
                return (DashBoardFragment) f;
            }
        }
        return null;
    }

    /** Switches the dashboard to its flight or hotel tab and shows page {@code page} of it. */
    static void openTab(HomeActivity home, DashBoardFragment dash, int navId, int page) {
        ((BottomNavigationView) dash.getView().findViewById(R.id.navigation)).setSelectedItemId(navId);
        // The tab's ViewPager appears only after the bottom selection swaps in the tab, so
        // setCurrentItem waits for it. The final idle lets the page change and the page's loading
        // start.
        TestSupport.waitFor(() -> home.findViewById(R.id.viewpager) != null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page);
        TestSupport.idle();
    }

    /** The first shown RecyclerView with this id that has rows. */
    static RecyclerView list(View root, int id) {
        // The view is returned whenever findViewById finds one with this id and it is a
        // RecyclerView, whether or not it has rows. The method returns null when no view has the
        // id or the view is of another type.
        View v = root.findViewById(id);
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }

    static int rows(View root, int id) {
        RecyclerView r = list(root, id);
        // Counts adapter items, not laid-out children, so rows are known before any layout. A
        // missing list and a list with no adapter yet both count as 0, so a wait can poll this
        // without throwing.
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows exist as views. */
    static void layout(RecyclerView r) {
        // Exact specs give the list a fixed 1080 by 4000 pixel size, so the RecyclerView creates
        // child views for the rows that fit that height. Rows beyond it are not children, and
        // getChildAt cannot reach them.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
    }

    /** The my-requests page inside the dashboard's flight tab. */
    static FragmentRequestView requestsPage(DashBoardFragment dash) {
        // Searches two levels: first the dashboard's tab fragments, then each tab's pages.
        // Throwing instead of returning null makes a missing page fail where it is asked for.
        for (Fragment tab : dash.getChildFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof FragmentRequestView) {
                    return (FragmentRequestView) page;
                }
            }
        }
        throw new AssertionError("no requests page");
    }

    // C1
    @Test
    public void dashboardShowsFlightAndHotelStatistics() {
        HomeActivity home = TestSupport.loginUserToHome();
        DashBoardFragment dash = openCorporate(home);
        TestSupport.waitFor(() -> {
            View pager = home.findViewById(R.id.statisticPager);
            return pager instanceof AutoScrollViewPager && ((AutoScrollViewPager) pager).getAdapter() != null;
        });
        AutoScrollViewPager pager = home.findViewById(R.id.statisticPager);
        // Two statistic pages are expected. getItem(0) on FragmentDashBoard's adapter is cast to
        // the flight FragmentStatistics, whose arguments carry the counts.
        assertEquals(2, pager.getAdapter().getCount());
        FragmentStatistics flight = (FragmentStatistics) ((FragmentDashBoard.MyPagerAdapter) pager.getAdapter()).getItem(0);
        // alice has flight requests in the seed data (one pending, one approved)
        assertTrue(flight.getArguments().getInt("requested") >= 2);
    }

    // C2
    @Test
    public void myRequestsListAndCancelRemovesTheRow() {
        HomeActivity home = TestSupport.loginUserToHome();
        DashBoardFragment dash = openCorporate(home);
        openTab(home, dash, R.id.navigation_flight, 0);
        TestSupport.waitFor(() -> rows(home.getWindow().getDecorView(), R.id.requestRecycler) > 0);
        RecyclerView list = list(home.getWindow().getDecorView(), R.id.requestRecycler);
        // reload first: the row must then go from the list shown, not from the first one loaded
        RecyclerView.Adapter first = list.getAdapter();
        // doRetry reloads the page and installs a new adapter. Waiting for an adapter other than
        // first makes the cancel below act on the reloaded list.
        requestsPage(dash).doRetry();
        TestSupport.waitFor(() -> list.getAdapter() != first && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        layout(list);
        View cancel = null;
        // Takes the first laid-out row whose btnCancel is visible. The loop stops as soon as
        // cancel is set, and rows outside the laid-out height are not checked.
        for (int i = 0; i < list.getChildCount() && cancel == null; i++) {
            View b = list.getChildAt(i).findViewById(R.id.btnCancel);
            if (b.getVisibility() == View.VISIBLE) {
                cancel = b;
            }
        }
        assertNotNull("a pending request can be cancelled", cancel);
        cancel.performClick();
        // Cancelling first asks for confirmation. After the positive button, the shown list must
        // drop by exactly one. For example, 3 rows after the reload must become 2.
        TestSupport.waitFor(() -> TestSupport.lastDialogMessage() != null);
        TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == before - 1);
    }

    // C3
    @Test
    public void approverSeesMyApprovals() {
        HomeActivity home = TestSupport.loginToHome("bob", "Bob@123", false);
        DashBoardFragment dash = openCorporate(home);
        // Page index 1 is My Approvals for an approver. Bob's pager has three pages: requests,
        // approvals and bookings.
        openTab(home, dash, R.id.navigation_flight, 1);
        TestSupport.waitFor(() -> rows(home.getWindow().getDecorView(), R.id.myapprovalRecycler) > 0);
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals("requests, approvals and bookings", 3, pager.getAdapter().getCount());
    }

    // C4
    @Test
    public void myBookingOpensItsVoucher() {
        HomeActivity home = TestSupport.loginUserToHome();
        DashBoardFragment dash = openCorporate(home);
        // For the requester, page index 1 is My Bookings, because a user without approval power
        // gets only requests and bookings (see CorporateRulesTest).
        openTab(home, dash, R.id.navigation_flight, 1);
        TestSupport.waitFor(() -> rows(home.getWindow().getDecorView(), R.id.mybookingRecycler) > 0);
        RecyclerView list = list(home.getWindow().getDecorView(), R.id.mybookingRecycler);
        layout(list);
        list.getChildAt(0).performClick();
        // Clicking a booking row makes home start an ACTION_VIEW intent for its voucher, and its
        // type shows a PDF is opened.
        Intent view = waitForAction(home, Intent.ACTION_VIEW);
        assertEquals("application/pdf", view.getType());
    }

    /** Opens the approval view of a request the way the lists do. */
    static ApprovalViewActivity openApproval(String requestId, String view) {
        Bundle b = new Bundle();
        b.putString("view", view);
        b.putString("request_id", requestId);
        b.putString("product", "flight");
        // The extras are those the approval lists send: view mode, request id and a product, which
        // is always flight here.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ApprovalViewActivity.class).putExtras(b);
        ApprovalViewActivity a = TestSupport.open(ApprovalViewActivity.class, i);
        // The wait covers both the request loaded into SelectedRequest and its level rows shown.
        // Detail and chat screens opened later with only a heirarchy_order read the request from
        // that singleton.
        TestSupport.waitFor(() -> SelectedRequest.getInstance().getMyApprovalView() != null
                && rows(a.getWindow().getDecorView(), R.id.statusRecyclerView) > 0);
        return a;
    }

    // C5
    @Test
    public void approvalDetailShowsRequestedFlightsAndLevels() {
        TestSupport.loginToHome("bob", "Bob@123", false);
        ApprovalViewActivity approval = openApproval("5001", "Approval View");
        // the requester's part: the requested flights (a header and the flights per product)
        approval.findViewById(R.id.userHeader).performClick();
        Intent user = TestSupport.waitForStarted(approval, DetailedInfoActivity.class);
        // The getIntExtra default is 0, so a missing extra would fail this -1 check. The level
        // check below uses -1 as its default for the same reason.
        assertEquals(-1, user.getIntExtra("heirarchy_order", 0));
        DetailedInfoActivity requested = TestSupport.open(DetailedInfoActivity.class, user);
        // The requester's part has two flight rows, and no approve, hold or decline actions are
        // shown for it.
        TestSupport.waitFor(() -> rows(requested.getWindow().getDecorView(), R.id.flightList) == 2);
        assertEquals(View.GONE, requested.findViewById(R.id.layoutActions).getVisibility());
        // the first level, which bob decides
        RecyclerView levels = list(approval.getWindow().getDecorView(), R.id.statusRecyclerView);
        layout(levels);
        // Clicking the first level row opens its detail with order 0, and Bob, who acts at that
        // level, gets the action bar.
        levels.getChildAt(0).performClick();
        Intent next = TestSupport.waitForStarted(approval, DetailedInfoActivity.class);
        assertEquals(0, next.getIntExtra("heirarchy_order", -1));
        DetailedInfoActivity level = TestSupport.open(DetailedInfoActivity.class, next);
        TestSupport.waitFor(() -> level.findViewById(R.id.layoutActions).getVisibility() == View.VISIBLE);
    }

    // C6
    @Test
    public void approverApprovesThroughTheMessageDialog() {
        TestSupport.loginToHome("bob", "Bob@123", false);
        ApprovalViewActivity approval = openApproval("5003", "Approval View");
        DetailedInfoActivity detail = TestSupport.open(DetailedInfoActivity.class,
                new Intent(approval, DetailedInfoActivity.class).putExtra("heirarchy_order", 0));
        TestSupport.waitFor(() -> detail.findViewById(R.id.layoutActions).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btnApprove).performClick();
        // Lets the dialog fragment's transaction run, so findFragmentByTag finds message_dialog.
        TestSupport.idle();
        Fragment dialog = detail.getSupportFragmentManager().findFragmentByTag("message_dialog");
        ((EditText) dialog.getView().findViewById(R.id.edMessage)).setText("Fine by me");
        dialog.getView().findViewById(R.id.btnAction).performClick();
        TestSupport.waitForDialog("Your Request Processed Successfully");
        // On success the screen writes the decision back into the singleton. The first approval
        // detail of level 0 then reads Approve, and the action bar is hidden.
        SecondHierarchy level = SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview().getSecondHierarchy().get(0);
        assertEquals("Approve", level.getApprovalDetails().get(0).getApprovalStatus());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutActions).getVisibility());
    }

    // C7
    @Test
    public void hotelHierarchyAndApproveAtTheActingLevel() {
        TestSupport.loginToHome("carol", "Carol@123", false);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HotelHierarchyActivity.class)
                .putExtra("view", "Approval View").putExtra("request_id", "5002").putExtra("product", "hotel");
        HotelHierarchyActivity hierarchy = TestSupport.open(HotelHierarchyActivity.class, i);
        // Request 5002 has two hotel approval levels. Carol acts at the second one, index 1, which
        // is why that row is opened.
        TestSupport.waitFor(() -> rows(hierarchy.getWindow().getDecorView(), R.id.hierarchyList) == 2);
        RecyclerView levels = list(hierarchy.getWindow().getDecorView(), R.id.hierarchyList);
        layout(levels);
        levels.getChildAt(1).performClick();
        HotelCorporateDetailActivity detail = TestSupport.open(HotelCorporateDetailActivity.class,
                TestSupport.waitForStarted(hierarchy, HotelCorporateDetailActivity.class));
        TestSupport.waitFor(() -> detail.findViewById(R.id.layoutHotelActions).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btnHotelApprove).performClick();
        TestSupport.idle();
        Fragment dialog = detail.getSupportFragmentManager().findFragmentByTag("message_dialog");
        dialog.getView().findViewById(R.id.btnAction).performClick();
        TestSupport.waitForDialog("Your Request Processed Successfully");
        // The hotel result is written into SelectedHotelApprovalView, not SelectedRequest, at the
        // same level index 1 that was opened.
        assertEquals("Approve", SelectedHotelApprovalView.getInstance().getHotelApprovalView().getData()
                .getApprovalview().getSecondHierarchy().get(1).getApprovalDetails().get(0).getApprovalStatus());
    }

    // C8
    @Test
    public void chatShowsTheLevelMessagesAndSendsOne() {
        TestSupport.loginUserToHome();
        // Opening the approval view as the requester loads request 5001 into SelectedRequest. The
        // chat intent below carries only a type and a level, so it reads the request from there.
        openApproval("5001", "Request View");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatViewActivity.class)
                .putExtra("type", "flight").putExtra("heirarchy_order", 0);
        ChatViewActivity chat = TestSupport.open(ChatViewActivity.class, i);
        TestSupport.waitFor(() -> rows(chat.getWindow().getDecorView(), R.id.chatRecycler) > 0);
        // The row count before sending is also the index at which the first new message lands in
        // the level's reply list.
        int before = rows(chat.getWindow().getDecorView(), R.id.chatRecycler);
        ((EditText) chat.findViewById(R.id.message)).setText("The later flight works too.");
        chat.findViewById(R.id.btnSend).performClick();
        // a second message before the first is answered: each gets its own result
        ((EditText) chat.findViewById(R.id.message)).setText("Or the one after.");
        chat.findViewById(R.id.btnSend).performClick();
        // sent is the level 0 reply list held in the singleton. The two new messages sit at before
        // and before + 1, and each one's sendFlag turns null once its own result has come back.
        java.util.List<ReplayMessage> sent = SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getReplayMessage();
        TestSupport.waitFor(() -> sent.get(before).getSendFlag() == null && sent.get(before + 1).getSendFlag() == null);
        // Exactly two more rows show that neither send was lost or shown twice.
        assertEquals(before + 2, rows(chat.getWindow().getDecorView(), R.id.chatRecycler));
    }

    // C8, from a push: only the request id and product are known
    @Test
    public void chatOpenedFromAPushLoadsTheRequestFirst() {
        TestSupport.loginUserToHome();
        // Clearing the singleton after login leaves the chat nothing preloaded. It must fetch
        // request 5001 from the view, request_id and product extras before it can show messages.
        SelectedRequest.getInstance().setMyApprovalView(null);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatViewActivity.class)
                .putExtra("view", "Approval View").putExtra("request_id", "5001").putExtra("product", "flight").putExtra("type", "flight");
        ChatViewActivity chat = TestSupport.open(ChatViewActivity.class, i);
        TestSupport.waitFor(() -> rows(chat.getWindow().getDecorView(), R.id.chatRecycler) > 0);
        // The empty text stays hidden once the fetched request's messages are listed.
        assertTrue(((TextView) chat.findViewById(R.id.emptyTxt)).getVisibility() != View.VISIBLE);
    }
}
