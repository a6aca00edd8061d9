/*
 * Robolectric tests check rules that the corporate screens enforce. They cover which dashboard
 * pages and detail actions a user gets, the empty request list, hold versus decline, and a
 * requester choosing and then removing a flight an approver suggested. The tests reuse
 * CorporateJobsTest's helpers to open the dashboard, lists and approval screens. confirm drives
 * the shared message dialog and then answers the success dialog on the given screen. As in the
 * other classes, freshState resets the app and both selected-approval singletons before each test,
 * so a request loaded by one test never reaches the next.
 */
package com.caldevo.corporate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.data.remote.approvalview.Suggest;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.DetailedInfoActivity;
import com.caldevo.corporate.app.ui.FlightSuggestionActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.fragments.DashBoardFragment;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Rules and error paths the corporate jobs rest on: who sees which tabs and actions, an empty
 * request list, and the requester choosing a flight an approver suggested.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CorporateRulesTest {

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Before
    public void freshState() {
        // The singletons are cleared here as well, because the tests below open detail screens
        // that read the request from SelectedRequest.
        TestSupport.resetApp();
        SelectedRequest.getInstance().setMyApprovalView(null);
        SelectedHotelApprovalView.getInstance().setHotelApprovalView(null);
    }

    // Without approval power there is no "My Approvals" page.
    @Test
    public void plainUserHasNoApprovalsTab() {
        HomeActivity home = TestSupport.loginUserToHome();
        DashBoardFragment dash = CorporateJobsTest.openCorporate(home);
        CorporateJobsTest.openTab(home, dash, R.id.navigation_flight, 0);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The requester's pager has two pages, where Bob's in CorporateJobsTest has three. The
        // approvals page is missing, not hidden.
        assertEquals("requests and bookings", 2, pager.getAdapter().getCount());
    }

    // A user without requests gets the empty message with a retry button.
    @Test
    public void noRequestsShowsTheEmptyMessage() {
        HomeActivity home = TestSupport.loginToHome("carol", "Carol@123", false);
        DashBoardFragment dash = CorporateJobsTest.openCorporate(home);
        CorporateJobsTest.openTab(home, dash, R.id.navigation_flight, 0);
        // The empty layout is only found once the requests page has been inflated, so it is
        // checked for null before its visibility. Carol is an approver with no requests of her
        // own.
        TestSupport.waitFor(() -> home.findViewById(R.id.emptyLayout) != null
                && home.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals("No Data Found", ((TextView) home.findViewById(R.id.emptyMsg)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnRetry).getVisibility());
    }

    // A level that has decided (here on a booked request) offers no actions any more.
    @Test
    public void decidedLevelHasNoActions() {
        TestSupport.loginToHome("bob", "Bob@123", false);
        CorporateJobsTest.openApproval("5004", "Approval View");
        DetailedInfoActivity level = TestSupport.open(DetailedInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailedInfoActivity.class).putExtra("heirarchy_order", 0));
        // A single idle runs the pending main-thread work before the check. Request 5004's level 0
        // has already decided, so the action bar must be gone.
        TestSupport.idle();
        assertEquals(View.GONE, level.findViewById(R.id.layoutActions).getVisibility());
    }

    /** Confirms the approve / hold / decline dialog of a detail screen. */
    static void confirm(android.support.v7.app.AppCompatActivity screen, int button) {
        // Order matters: the button click queues the dialog fragment, idle lets it be added, and
        // only then can findFragmentByTag return it.
        screen.findViewById(button).performClick();
        TestSupport.idle();
        android.support.v4.app.Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("message_dialog");
        dialog.getView().findViewById(R.id.btnAction).performClick();
        // answers this screen's dialog itself (not whichever dialog came last), so that it cannot
        // stay open and be taken for the answer to the next action
        TestSupport.answerDialog(screen, "Your Request Processed Successfully", android.content.DialogInterface.BUTTON_POSITIVE);
    }

    // A hold keeps the request with the approver; a decline closes it (C6).
    @Test
    public void holdKeepsTheActionsAndDeclineEndsThem() {
        TestSupport.loginToHome("bob", "Bob@123", false);
        CorporateJobsTest.openApproval("5003", "Approval View");
        DetailedInfoActivity level = TestSupport.open(DetailedInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailedInfoActivity.class).putExtra("heirarchy_order", 0));
        TestSupport.waitFor(() -> level.findViewById(R.id.layoutActions).getVisibility() == View.VISIBLE);
        confirm(level, R.id.btnHold);
        // After a hold, level 0 reads Hold and the action bar stays visible, so the same approver
        // can still act. That makes the following decline possible on this screen.
        assertEquals("Hold", SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getApprovalDetails().get(0).getApprovalStatus());
        assertEquals(View.VISIBLE, level.findViewById(R.id.layoutActions).getVisibility());
        confirm(level, R.id.btnDecline);
        // A decline replaces the status with Decline and hides the actions for good.
        assertEquals("Decline", SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getApprovalDetails().get(0).getApprovalStatus());
        assertEquals(View.GONE, level.findViewById(R.id.layoutActions).getVisibility());
    }

    // The requester picks the flight the approver suggested, then removes it (C6).
    @Test
    public void requesterChoosesASuggestedFlight() {
        TestSupport.loginToHome("bob", "Bob@123", false);
        FlightSuggestionActivity suggest = TestSupport.open(FlightSuggestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlightSuggestionActivity.class).putExtra("request_id", "5001"));
        TestSupport.waitFor(() -> CorporateJobsTest.rows(suggest.getWindow().getDecorView(), R.id.suggestionList) > 0);
        RecyclerView offers = CorporateJobsTest.list(suggest.getWindow().getDecorView(), R.id.suggestionList);
        CorporateJobsTest.layout(offers);
        // Bob books the first offer as a suggestion on request 5001. This gives the requester's
        // level 0 a suggested flight to choose.
        offers.getChildAt(0).findViewById(R.id.btnBookNow).performClick();
        TestSupport.waitForDialog("Your suggestion was sent");

        // Clearing the login and the singleton switches users cleanly. The requester then loads
        // request 5001 fresh, with Bob's suggestion in it.
        PreferenceService.getInstance(RuntimeEnvironment.getApplication()).clearLogin();
        SelectedRequest.getInstance().setMyApprovalView(null);
        TestSupport.loginUserToHome();
        ApprovalViewActivity approval = CorporateJobsTest.openApproval("5001", "Request View");
        DetailedInfoActivity level = TestSupport.open(DetailedInfoActivity.class,
                new Intent(approval, DetailedInfoActivity.class).putExtra("heirarchy_order", 0));
        // At least two rows are expected: the requested flight and the suggestion. The second row,
        // index 1, is the one picked.
        TestSupport.waitFor(() -> CorporateJobsTest.rows(level.getWindow().getDecorView(), R.id.flightList) >= 2);
        RecyclerView flights = CorporateJobsTest.list(level.getWindow().getDecorView(), R.id.flightList);
        CorporateJobsTest.layout(flights);
        flights.getChildAt(1).findViewById(R.id.selectIcon).performClick();
        TestSupport.answerDialog(level, "Your Request Processed Successfully", android.content.DialogInterface.BUTTON_POSITIVE);
        java.util.List<Suggest> suggests = SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getSuggest();
        // The first suggestion's requester status must read "1" once the choice has been
        // processed.
        assertEquals("1", suggests.get(0).getRequser().getCorpApprovalSuggest().getStatus());

        // tapping the chosen suggestion again removes it (C6, remove a suggestion), once the list,
        // rebuilt off the main thread, shows it as chosen
        int before = suggests.size();
        // Layout is rerun on every poll because the rows are rebuilt. The wait ends when the
        // select icon's background was created from drawable_round_selected, so the second tap
        // acts on a row shown as chosen.
        TestSupport.waitFor(() -> {
            CorporateJobsTest.layout(flights);
            return org.robolectric.Shadows.shadowOf(flights.getChildAt(1).findViewById(R.id.selectIcon).getBackground())
                    .getCreatedFromResId() == R.drawable.drawable_round_selected;
        });
        flights.getChildAt(1).findViewById(R.id.selectIcon).performClick();
        TestSupport.answerDialog(level, "Your Request Processed Successfully", android.content.DialogInterface.BUTTON_POSITIVE);
        // Removing the chosen suggestion shrinks level 0's suggest list by exactly one from the
        // size read before the second tap.
        assertEquals(before - 1, SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getSuggest().size());
    }
}
