/*
 * Maps layout resource ids to generated binding objects for the app module, root-view tags back to
 * layout ids, and variable ids to their names. getDataBinder picks a binding class by layoutId and
 * builds it only when the root view's tag is that layout's "layout/<name>_0" string. getLayoutId
 * is its inverse over the same set of tags, and convertBrIdToString reads a name table that is
 * built lazily from the BR constants. The two switches must list the same layouts with the same
 * tag strings, or a view whose tag getLayoutId resolves cannot then be bound. The overload that
 * takes an array of views returns null for every layout.
 */
package com.caldevo.corporate;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The app module's binder mapper: turns each data-bound layout into its binding class, checking
 * the root tag that marks the layout as processed; one case a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The result depends on two inputs that must agree: layoutId chooses the case and the root
     * view's tag confirms it. For example, R.layout.dialog_progress with tag
     * "layout/dialog_progress_0" yields a DialogProgressBinding. The same id with tag
     * "layout/dialog_message_0" throws IllegalArgumentException instead of building a
     * DialogProgressBinding over a dialog_message view tree.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read before the switch, so it is required even for layout ids that have no
        // case and would otherwise get null.
        Object tag = view.getTag();
        // A missing tag throws a plain RuntimeException, while a wrong tag throws
        // IllegalArgumentException. A caller that catches only IllegalArgumentException therefore
        // still sees the null-tag failure propagate.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Case labels are R.layout fields, which must be compile-time constants for this switch to
        // compile. Each case either returns or throws, so control never falls from one case into
        // the next.
        switch (layoutId) {
            // Every case has the same shape: compare the tag with the layout's own string,
            // construct that layout's binding class from the caller's component and view, and
            // otherwise throw. Adding a data-bound layout needs a case here, a matching entry in
            // getLayoutId and its binding class. All tag literals end in "_0", so a tag with any
            // other suffix for the same layout is rejected.
            case R.layout.activities_description_view:
                // equals is called on the string literal, so a tag of any type can be passed in. A
                // tag that is not a String, or a String with different text, fails the check and
                // reaches the throw below.
                if ("layout/activities_description_view_0".equals(tag)) {
                    // A new binding object is constructed on every call. This mapper keeps no
                    // cache, so binding the same view twice gives two separate bindings.
                    return new com.caldevo.corporate.databinding.ActivitiesDescriptionViewBinding(component, view);
                }
                // The message is built by string concatenation, which calls the tag's toString, so
                // the received value appears in the text whatever its type.
                throw new IllegalArgumentException("The tag for activities_description_view is invalid. Received: " + tag);
            // This name starts with "activities", while most cases after it start with "activity".
            // Names are matched exactly, so that one letter decides which binding class is made.
            case R.layout.activities_home_fragment:
                if ("layout/activities_home_fragment_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitiesHomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activities_home_fragment is invalid. Received: " + tag);
            case R.layout.activity_approval_detail:
                if ("layout/activity_approval_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityApprovalDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_approval_detail is invalid. Received: " + tag);
            // The four car screens (details, filter, modify search, search) have four separate
            // binding classes. Each checks only its own tag, so none can be bound through
            // another's case.
            case R.layout.activity_car_details:
                if ("layout/activity_car_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityCarDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
            case R.layout.activity_car_filter:
                if ("layout/activity_car_filter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityCarFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_filter is invalid. Received: " + tag);
            // activity_car_modify_search, activity_flight_modify_search, activity_modify_search
            // and activity_hotel_modify are four distinct layouts with four cases. Swapping their
            // ids would make every call for them throw, because each tag would then fail the
            // check.
            case R.layout.activity_car_modify_search:
                if ("layout/activity_car_modify_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityCarModifySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_modify_search is invalid. Received: " + tag);
            case R.layout.activity_car_search:
                if ("layout/activity_car_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityCarSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_search is invalid. Received: " + tag);
            // activity_chat_view and recycler_chat_view, further down, are separate layouts. A
            // view inflated from one carries a tag that fails the other's check.
            case R.layout.activity_chat_view:
                if ("layout/activity_chat_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityChatViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_view is invalid. Received: " + tag);
            case R.layout.activity_choose_destination:
                if ("layout/activity_choose_destination_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityChooseDestinationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_destination is invalid. Received: " + tag);
            // The layout name is used here exactly as the resource is named. Renaming the layout
            // file means changing the case label, this literal, the binding class and the
            // getLayoutId entry together.
            case R.layout.activity_collectguest_info:
                if ("layout/activity_collectguest_info_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityCollectguestInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collectguest_info is invalid. Received: " + tag);
            case R.layout.activity_dash_board:
                if ("layout/activity_dash_board_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityDashBoardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
            case R.layout.activity_detail_view:
                if ("layout/activity_detail_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityDetailViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail_view is invalid. Received: " + tag);
            // activity_finalresult_screen and activity_result_screen are different cases.
            // Whole-string equality keeps the shorter tag from matching here even though one name
            // contains the other.
            case R.layout.activity_finalresult_screen:
                if ("layout/activity_finalresult_screen_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityFinalresultScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finalresult_screen is invalid. Received: " + tag);
            // activity_flight_filter and activity_flightfilterall differ only in the underscore
            // and the suffix. Because the check compares whole strings, a tag for one never passes
            // the other's case.
            case R.layout.activity_flight_filter:
                if ("layout/activity_flight_filter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityFlightFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_filter is invalid. Received: " + tag);
            // activity_flight_home, content_flight_home and fragment_flight_home are three
            // separate layouts, each with its own binding class and tag.
            case R.layout.activity_flight_home:
                if ("layout/activity_flight_home_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityFlightHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_home is invalid. Received: " + tag);
            case R.layout.activity_flight_modify_search:
                if ("layout/activity_flight_modify_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityFlightModifySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_modify_search is invalid. Received: " + tag);
            case R.layout.activity_flightfilterall:
                if ("layout/activity_flightfilterall_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityFlightfilterallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flightfilterall is invalid. Received: " + tag);
            // This guest screen is separate from listview_adult_guest_detail and
            // listview_child_guest_detail lower down. Each of the three has its own tag.
            case R.layout.activity_guest_detail:
                if ("layout/activity_guest_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityGuestDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_detail is invalid. Received: " + tag);
            case R.layout.activity_hotel_booking_details:
                if ("layout/activity_hotel_booking_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelBookingDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_booking_details is invalid. Received: " + tag);
            // The tag text copies the layout name as it stands, so it has to match the resource
            // name letter for letter or this case always throws.
            case R.layout.activity_hotel_calander:
                if ("layout/activity_hotel_calander_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelCalanderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_calander is invalid. Received: " + tag);
            // activity_hotel_detail is a prefix of activity_hotel_detail_view. Exact equality
            // stops "layout/activity_hotel_detail_view_0" from passing here, which would otherwise
            // build an ActivityHotelDetailBinding over the detail-view tree.
            case R.layout.activity_hotel_detail:
                if ("layout/activity_hotel_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
            case R.layout.activity_hotel_detail_view:
                if ("layout/activity_hotel_detail_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelDetailViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_detail_view is invalid. Received: " + tag);
            // Each hotel result layout (elastic result, search result, selected list) maps to its
            // own binding. Their names share words, so edits must keep each tag paired with its
            // own case.
            case R.layout.activity_hotel_elastic_result:
                if ("layout/activity_hotel_elastic_result_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelElasticResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_elastic_result is invalid. Received: " + tag);
            case R.layout.activity_hotel_maps_marker:
                if ("layout/activity_hotel_maps_marker_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelMapsMarkerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_maps_marker is invalid. Received: " + tag);
            case R.layout.activity_hotel_modify:
                if ("layout/activity_hotel_modify_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelModifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_modify is invalid. Received: " + tag);
            case R.layout.activity_hotel_search_result:
                if ("layout/activity_hotel_search_result_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityHotelSearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_search_result is invalid. Received: " + tag);
            // activity_insurance_block is the first insurance layout. activity_insurance_search,
            // insurance_search_fragment, insure_home_fragment and recycler_insurance_search follow
            // as separate cases with separate tags.
            case R.layout.activity_insurance_block:
                if ("layout/activity_insurance_block_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityInsuranceBlockBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance_block is invalid. Received: " + tag);
            case R.layout.activity_insurance_search:
                if ("layout/activity_insurance_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityInsuranceSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance_search is invalid. Received: " + tag);
            case R.layout.activity_maps:
                if ("layout/activity_maps_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityMapsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
            case R.layout.activity_modify_search:
                if ("layout/activity_modify_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityModifySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_search is invalid. Received: " + tag);
            // activity_newreview_itinery and activity_review_itinery, a few cases later, are two
            // layouts. Each tag repeats its own spelling, so they cannot be swapped.
            case R.layout.activity_newreview_itinery:
                if ("layout/activity_newreview_itinery_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityNewreviewItineryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_newreview_itinery is invalid. Received: " + tag);
            case R.layout.activity_payment:
                if ("layout/activity_payment_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            // activity_person_count is a full layout in its own right. It is bound only when its
            // root tag is exactly the string below.
            case R.layout.activity_person_count:
                if ("layout/activity_person_count_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityPersonCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_count is invalid. Received: " + tag);
            case R.layout.activity_result_screen:
                if ("layout/activity_result_screen_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityResultScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_result_screen is invalid. Received: " + tag);
            case R.layout.activity_retrieve_hotel_book:
                if ("layout/activity_retrieve_hotel_book_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityRetrieveHotelBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_retrieve_hotel_book is invalid. Received: " + tag);
            case R.layout.activity_review_itinery:
                if ("layout/activity_review_itinery_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityReviewItineryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_itinery is invalid. Received: " + tag);
            // The three activity_search_ layouts (activities, destination, hotel) are separate
            // cases. A tag naming one of them throws if passed with another's id.
            case R.layout.activity_search_activities:
                if ("layout/activity_search_activities_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySearchActivitiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_activities is invalid. Received: " + tag);
            case R.layout.activity_search_destination:
                if ("layout/activity_search_destination_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySearchDestinationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_destination is invalid. Received: " + tag);
            case R.layout.activity_search_hotel:
                if ("layout/activity_search_hotel_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySearchHotelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_hotel is invalid. Received: " + tag);
            case R.layout.activity_selected_hotel_list:
                if ("layout/activity_selected_hotel_list_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySelectedHotelListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_selected_hotel_list is invalid. Received: " + tag);
            // activity_signup follows the same check as every other case. With a null tag it never
            // gets here, because the earlier null test throws first.
            case R.layout.activity_signup:
                if ("layout/activity_signup_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySignupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            case R.layout.activity_slide_show:
                if ("layout/activity_slide_show_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivitySlideShowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_slide_show is invalid. Received: " + tag);
            // The three activity_transfer_ screens are separate from the row_transfer_ item
            // layouts near the end. Each group has its own binding classes.
            case R.layout.activity_transfer_details:
                if ("layout/activity_transfer_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityTransferDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_details is invalid. Received: " + tag);
            case R.layout.activity_transfer_home:
                if ("layout/activity_transfer_home_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityTransferHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_home is invalid. Received: " + tag);
            case R.layout.activity_transfer_search:
                if ("layout/activity_transfer_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityTransferSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_search is invalid. Received: " + tag);
            // activity_trip_advisor is the whole screen; row_trip_advisor_awards and
            // row_trip_advisor_summary are separate item layouts with their own cases.
            case R.layout.activity_trip_advisor:
                if ("layout/activity_trip_advisor_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ActivityTripAdvisorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trip_advisor is invalid. Received: " + tag);
            // Item-level layouts such as this card, and the recycler_ and row_ layouts below, go
            // through the same path as full screens. The mapper treats every layout the same way.
            case R.layout.cardview_hotel_search_results:
                if ("layout/cardview_hotel_search_results_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.CardviewHotelSearchResultsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cardview_hotel_search_results is invalid. Received: " + tag);
            // child_age and row_child_age, further down, are different layouts. The tag
            // "layout/row_child_age_0" fails this check even though it ends with the same words.
            case R.layout.child_age:
                if ("layout/child_age_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ChildAgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for child_age is invalid. Received: " + tag);
            // content_flight_home is checked like a full layout. Its tag must be
            // "layout/content_flight_home_0", not the tag of activity_flight_home or
            // fragment_flight_home.
            case R.layout.content_flight_home:
                if ("layout/content_flight_home_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ContentFlightHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_flight_home is invalid. Received: " + tag);
            case R.layout.destination_listview:
                if ("layout/destination_listview_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DestinationListviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for destination_listview is invalid. Received: " + tag);
            // Five dialog_ layouts follow. Each is bound from its own root view and tag like any
            // screen, so a dialog's inflated root must carry its tag too.
            case R.layout.dialog_activities_add_person:
                if ("layout/dialog_activities_add_person_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DialogActivitiesAddPersonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activities_add_person is invalid. Received: " + tag);
            case R.layout.dialog_block_activities:
                if ("layout/dialog_block_activities_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DialogBlockActivitiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_activities is invalid. Received: " + tag);
            case R.layout.dialog_message:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DialogMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            // dialog_progress has its own binding class distinct from dialog_message and
            // dialog_update. Passing the wrong id for a dialog view throws with the received tag
            // in the message.
            case R.layout.dialog_progress:
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DialogProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            case R.layout.dialog_update:
                if ("layout/dialog_update_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.DialogUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            // The fragment_ layouts start here. Being used by fragments changes nothing in the
            // check: id, tag and binding class must still agree.
            case R.layout.fragment_airline_filter:
                if ("layout/fragment_airline_filter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentAirlineFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_airline_filter is invalid. Received: " + tag);
            case R.layout.fragment_baggagedetails:
                if ("layout/fragment_baggagedetails_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentBaggagedetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baggagedetails is invalid. Received: " + tag);
            case R.layout.fragment_cancel_policy:
                if ("layout/fragment_cancel_policy_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentCancelPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cancel_policy is invalid. Received: " + tag);
            case R.layout.fragment_car_rules:
                if ("layout/fragment_car_rules_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentCarRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_rules is invalid. Received: " + tag);
            // fragment_contact_info is a prefix of fragment_contact_info_add in the next case.
            // Whole-string comparison keeps the two tags from matching each other's check.
            case R.layout.fragment_contact_info:
                if ("layout/fragment_contact_info_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentContactInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
            case R.layout.fragment_contact_info_add:
                if ("layout/fragment_contact_info_add_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentContactInfoAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_info_add is invalid. Received: " + tag);
            case R.layout.fragment_corporate_board:
                if ("layout/fragment_corporate_board_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentCorporateBoardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corporate_board is invalid. Received: " + tag);
            case R.layout.fragment_dashboard_statistics:
                if ("layout/fragment_dashboard_statistics_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentDashboardStatisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_statistics is invalid. Received: " + tag);
            // fragment_farerules and fragment_faresummary are separate fragment layouts.
            // row_fare_rules, later, is a third layout with a similar name and its own case.
            case R.layout.fragment_farerules:
                if ("layout/fragment_farerules_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentFarerulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farerules is invalid. Received: " + tag);
            case R.layout.fragment_faresummary:
                if ("layout/fragment_faresummary_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentFaresummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_faresummary is invalid. Received: " + tag);
            case R.layout.fragment_flight_home:
                if ("layout/fragment_flight_home_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentFlightHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_flight_home is invalid. Received: " + tag);
            case R.layout.fragment_flightdetails:
                if ("layout/fragment_flightdetails_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentFlightdetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_flightdetails is invalid. Received: " + tag);
            // fragment_flightinfo and row_flightinfo are two layouts. Only the prefix in the tag
            // tells them apart, and both prefixes are checked.
            case R.layout.fragment_flightinfo:
                if ("layout/fragment_flightinfo_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentFlightinfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_flightinfo is invalid. Received: " + tag);
            case R.layout.fragment_hotel_info:
                if ("layout/fragment_hotel_info_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentHotelInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_info is invalid. Received: " + tag);
            // fragment_hotel_manage_book and recycler_hotel_manage_book are a fragment layout and
            // an item layout. Each maps to its own binding and its own tag.
            case R.layout.fragment_hotel_manage_book:
                if ("layout/fragment_hotel_manage_book_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentHotelManageBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_manage_book is invalid. Received: " + tag);
            case R.layout.fragment_hotel_photo_view:
                if ("layout/fragment_hotel_photo_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentHotelPhotoViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_photo_view is invalid. Received: " + tag);
            case R.layout.fragment_hotel_room_detail:
                if ("layout/fragment_hotel_room_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentHotelRoomDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_room_detail is invalid. Received: " + tag);
            // fragment_manage_booking, fragment_my_bookings and fragment_myrequest each pair with
            // an item layout of a similar name further down. The cases stay independent.
            case R.layout.fragment_manage_booking:
                if ("layout/fragment_manage_booking_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentManageBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_booking is invalid. Received: " + tag);
            case R.layout.fragment_my_approval:
                if ("layout/fragment_my_approval_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentMyApprovalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_approval is invalid. Received: " + tag);
            case R.layout.fragment_my_bookings:
                if ("layout/fragment_my_bookings_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentMyBookingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
            case R.layout.fragment_myrequest:
                if ("layout/fragment_myrequest_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentMyrequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myrequest is invalid. Received: " + tag);
            case R.layout.fragment_price_stop_filter:
                if ("layout/fragment_price_stop_filter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentPriceStopFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_stop_filter is invalid. Received: " + tag);
            case R.layout.fragment_request_view:
                if ("layout/fragment_request_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentRequestViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_request_view is invalid. Received: " + tag);
            // fragment_search_history is separate from row_history_flight and row_history_hotel,
            // which have their own cases.
            case R.layout.fragment_search_history:
                if ("layout/fragment_search_history_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.FragmentSearchHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
            case R.layout.insurance_search_fragment:
                if ("layout/insurance_search_fragment_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.InsuranceSearchFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for insurance_search_fragment is invalid. Received: " + tag);
            // insure_home_fragment is checked against its own literal and does not match
            // insurance_search_fragment just above. The two names differ after "insur".
            case R.layout.insure_home_fragment:
                if ("layout/insure_home_fragment_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.InsureHomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for insure_home_fragment is invalid. Received: " + tag);
            // This name begins with "layout_", so its tag reads "layout/layout_...". The first
            // "layout/" is the fixed tag prefix and the second "layout" is part of the resource
            // name; both must be present.
            case R.layout.layout_car_contact:
                if ("layout/layout_car_contact_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.LayoutCarContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_contact is invalid. Received: " + tag);
            case R.layout.layout_transfer_contact:
                if ("layout/layout_transfer_contact_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.LayoutTransferContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_transfer_contact is invalid. Received: " + tag);
            // The adult and child guest-detail list layouts are separate cases, so each inflated
            // row binds to its own class.
            case R.layout.listview_adult_guest_detail:
                if ("layout/listview_adult_guest_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ListviewAdultGuestDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_adult_guest_detail is invalid. Received: " + tag);
            case R.layout.listview_child_guest_detail:
                if ("layout/listview_child_guest_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ListviewChildGuestDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_child_guest_detail is invalid. Received: " + tag);
            case R.layout.listview_hotel_room_detail:
                if ("layout/listview_hotel_room_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.ListviewHotelRoomDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_hotel_room_detail is invalid. Received: " + tag);
            case R.layout.recycler_activity_guest:
                if ("layout/recycler_activity_guest_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerActivityGuestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_activity_guest is invalid. Received: " + tag);
            case R.layout.recycler_activity_result:
                if ("layout/recycler_activity_result_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerActivityResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_activity_result is invalid. Received: " + tag);
            // recycler_activity_result_left extends the name of recycler_activity_result above.
            // Exact equality keeps either tag from passing the other's check.
            case R.layout.recycler_activity_result_left:
                if ("layout/recycler_activity_result_left_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerActivityResultLeftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_activity_result_left is invalid. Received: " + tag);
            case R.layout.recycler_add_person:
                if ("layout/recycler_add_person_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerAddPersonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_add_person is invalid. Received: " + tag);
            case R.layout.recycler_ageband_activities:
                if ("layout/recycler_ageband_activities_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerAgebandActivitiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_ageband_activities is invalid. Received: " + tag);
            // recycler_chat_view is the item layout that pairs by name with activity_chat_view. It
            // is still matched only by its own tag.
            case R.layout.recycler_chat_view:
                if ("layout/recycler_chat_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerChatViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_chat_view is invalid. Received: " + tag);
            case R.layout.recycler_detail_activity:
                if ("layout/recycler_detail_activity_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerDetailActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_detail_activity is invalid. Received: " + tag);
            case R.layout.recycler_guest_adapter:
                if ("layout/recycler_guest_adapter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerGuestAdapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_guest_adapter is invalid. Received: " + tag);
            case R.layout.recycler_hotel_manage_book:
                if ("layout/recycler_hotel_manage_book_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerHotelManageBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_hotel_manage_book is invalid. Received: " + tag);
            case R.layout.recycler_hotellist_activity:
                if ("layout/recycler_hotellist_activity_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerHotellistActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_hotellist_activity is invalid. Received: " + tag);
            // recycler_insurance_search and recycler_insure_occupancy sit next to each other but
            // share nothing beyond the prefix.
            case R.layout.recycler_insurance_search:
                if ("layout/recycler_insurance_search_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerInsuranceSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_insurance_search is invalid. Received: " + tag);
            case R.layout.recycler_insure_occupancy:
                if ("layout/recycler_insure_occupancy_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerInsureOccupancyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_insure_occupancy is invalid. Received: " + tag);
            case R.layout.recycler_manage_booking:
                if ("layout/recycler_manage_booking_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerManageBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_manage_booking is invalid. Received: " + tag);
            // recycler_my_bookings and recycler_myrequest differ from their fragment_ counterparts
            // only by prefix, and that prefix is part of the checked tag.
            case R.layout.recycler_my_bookings:
                if ("layout/recycler_my_bookings_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerMyBookingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_my_bookings is invalid. Received: " + tag);
            case R.layout.recycler_myrequest:
                if ("layout/recycler_myrequest_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerMyrequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_myrequest is invalid. Received: " + tag);
            case R.layout.recycler_status_message:
                if ("layout/recycler_status_message_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerStatusMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_status_message is invalid. Received: " + tag);
            // The recyclerview_ prefix is distinct from recycler_, so "recyclerview_cancelpolicy"
            // and "row_transfer_cancelpolicy" each need their own exact tag.
            case R.layout.recyclerview_cancelpolicy:
                if ("layout/recyclerview_cancelpolicy_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerviewCancelpolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recyclerview_cancelpolicy is invalid. Received: " + tag);
            case R.layout.recyclerview_photo_view:
                if ("layout/recyclerview_photo_view_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RecyclerviewPhotoViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recyclerview_photo_view is invalid. Received: " + tag);
            // The row_ layouts start here and continue to the end of the switch. Each still
            // constructs its own binding class on every call.
            case R.layout.row_activity_child:
                if ("layout/row_activity_child_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowActivityChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_activity_child is invalid. Received: " + tag);
            case R.layout.row_activity_service_detail:
                if ("layout/row_activity_service_detail_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowActivityServiceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_activity_service_detail is invalid. Received: " + tag);
            case R.layout.row_baggage_main:
                if ("layout/row_baggage_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowBaggageMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_baggage_main is invalid. Received: " + tag);
            case R.layout.row_baggage_sub:
                if ("layout/row_baggage_sub_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowBaggageSubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_baggage_sub is invalid. Received: " + tag);
            case R.layout.row_booked_flight_trip:
                if ("layout/row_booked_flight_trip_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowBookedFlightTripBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_booked_flight_trip is invalid. Received: " + tag);
            // row_brand is a prefix of row_brand_list in the next case. Exact comparison keeps
            // "layout/row_brand_list_0" from building a RowBrandBinding.
            case R.layout.row_brand:
                if ("layout/row_brand_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowBrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_brand is invalid. Received: " + tag);
            case R.layout.row_brand_list:
                if ("layout/row_brand_list_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowBrandListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_brand_list is invalid. Received: " + tag);
            case R.layout.row_button_home:
                if ("layout/row_button_home_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowButtonHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_button_home is invalid. Received: " + tag);
            // Six row_car_ layouts follow (filter, info, programs, result, rules, spec).
            // fragment_car_rules above is a seventh car layout with a separate tag.
            case R.layout.row_car_filter:
                if ("layout/row_car_filter_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_filter is invalid. Received: " + tag);
            case R.layout.row_car_info:
                if ("layout/row_car_info_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_info is invalid. Received: " + tag);
            case R.layout.row_car_programs:
                if ("layout/row_car_programs_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarProgramsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_programs is invalid. Received: " + tag);
            case R.layout.row_car_result:
                if ("layout/row_car_result_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_result is invalid. Received: " + tag);
            case R.layout.row_car_rules:
                if ("layout/row_car_rules_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_rules is invalid. Received: " + tag);
            case R.layout.row_car_spec:
                if ("layout/row_car_spec_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowCarSpecBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_car_spec is invalid. Received: " + tag);
            // row_child_age differs from child_age only by its prefix. A view from either layout
            // binds only through its own case.
            case R.layout.row_child_age:
                if ("layout/row_child_age_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowChildAgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_age is invalid. Received: " + tag);
            case R.layout.row_details_main:
                if ("layout/row_details_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowDetailsMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_details_main is invalid. Received: " + tag);
            case R.layout.row_fare_rules:
                if ("layout/row_fare_rules_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFareRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_fare_rules is invalid. Received: " + tag);
            case R.layout.row_filter_airline:
                if ("layout/row_filter_airline_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFilterAirlineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_airline is invalid. Received: " + tag);
            // The row_flight_ layouts (details, low price, main, more, offer, result) are separate
            // cases. Their binding classes are not interchangeable even where the names are close.
            case R.layout.row_flight_details:
                if ("layout/row_flight_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_details is invalid. Received: " + tag);
            case R.layout.row_flight_low_price:
                if ("layout/row_flight_low_price_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightLowPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_low_price is invalid. Received: " + tag);
            case R.layout.row_flight_main:
                if ("layout/row_flight_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_main is invalid. Received: " + tag);
            case R.layout.row_flight_more:
                if ("layout/row_flight_more_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_more is invalid. Received: " + tag);
            case R.layout.row_flight_offer:
                if ("layout/row_flight_offer_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightOfferBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_offer is invalid. Received: " + tag);
            case R.layout.row_flight_result:
                if ("layout/row_flight_result_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flight_result is invalid. Received: " + tag);
            case R.layout.row_flightinfo:
                if ("layout/row_flightinfo_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowFlightinfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_flightinfo is invalid. Received: " + tag);
            // row_header_main and row_details_main are separate item layouts, each with its own
            // tag literal.
            case R.layout.row_header_main:
                if ("layout/row_header_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowHeaderMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_header_main is invalid. Received: " + tag);
            case R.layout.row_history_flight:
                if ("layout/row_history_flight_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowHistoryFlightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_history_flight is invalid. Received: " + tag);
            case R.layout.row_history_hotel:
                if ("layout/row_history_hotel_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowHistoryHotelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_history_hotel is invalid. Received: " + tag);
            case R.layout.row_hotelname:
                if ("layout/row_hotelname_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowHotelnameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_hotelname is invalid. Received: " + tag);
            // row_multicities and row_multicity differ only by their ending. Whole-string
            // comparison keeps each tag bound to its own case.
            case R.layout.row_multicities:
                if ("layout/row_multicities_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowMulticitiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_multicities is invalid. Received: " + tag);
            case R.layout.row_multicity:
                if ("layout/row_multicity_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowMulticityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_multicity is invalid. Received: " + tag);
            case R.layout.row_myrequest:
                if ("layout/row_myrequest_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowMyrequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_myrequest is invalid. Received: " + tag);
            // row_nav_item is checked like the rest. A nav row inflated without a tag throws the
            // RuntimeException from the top of the method before reaching here.
            case R.layout.row_nav_item:
                if ("layout/row_nav_item_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowNavItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_nav_item is invalid. Received: " + tag);
            case R.layout.row_price_details:
                if ("layout/row_price_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowPriceDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_price_details is invalid. Received: " + tag);
            // The four row_review_ layouts follow. row_review_trip_main and row_trip_main further
            // down differ by the "review_" part, which the tag check includes.
            case R.layout.row_review_itinerary_details:
                if ("layout/row_review_itinerary_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowReviewItineraryDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_review_itinerary_details is invalid. Received: " + tag);
            case R.layout.row_review_segment_info:
                if ("layout/row_review_segment_info_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowReviewSegmentInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_review_segment_info is invalid. Received: " + tag);
            case R.layout.row_review_trip_main:
                if ("layout/row_review_trip_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowReviewTripMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_review_trip_main is invalid. Received: " + tag);
            case R.layout.row_review_tripitinerary:
                if ("layout/row_review_tripitinerary_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowReviewTripitineraryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_review_tripitinerary is invalid. Received: " + tag);
            // row_rule_desc is a prefix of row_rule_desc_txt in the next case, and exact equality
            // keeps the two apart.
            case R.layout.row_rule_desc:
                if ("layout/row_rule_desc_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowRuleDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_rule_desc is invalid. Received: " + tag);
            case R.layout.row_rule_desc_txt:
                if ("layout/row_rule_desc_txt_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowRuleDescTxtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_rule_desc_txt is invalid. Received: " + tag);
            case R.layout.row_search_locations:
                if ("layout/row_search_locations_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowSearchLocationsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_locations is invalid. Received: " + tag);
            // row_search_result_airports and row_search_result_country share a long prefix. Only
            // the full string decides which binding is created.
            case R.layout.row_search_result_airports:
                if ("layout/row_search_result_airports_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowSearchResultAirportsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_result_airports is invalid. Received: " + tag);
            case R.layout.row_search_result_country:
                if ("layout/row_search_result_country_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowSearchResultCountryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_result_country is invalid. Received: " + tag);
            // The four row_transfer_ item layouts (cancelpolicy, list, options, rules) follow as
            // separate cases.
            case R.layout.row_transfer_cancelpolicy:
                if ("layout/row_transfer_cancelpolicy_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTransferCancelpolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_transfer_cancelpolicy is invalid. Received: " + tag);
            case R.layout.row_transfer_list:
                if ("layout/row_transfer_list_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTransferListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_transfer_list is invalid. Received: " + tag);
            case R.layout.row_transfer_options:
                if ("layout/row_transfer_options_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTransferOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_transfer_options is invalid. Received: " + tag);
            case R.layout.row_transfer_rules:
                if ("layout/row_transfer_rules_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTransferRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_transfer_rules is invalid. Received: " + tag);
            case R.layout.row_trip_advisor_awards:
                if ("layout/row_trip_advisor_awards_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTripAdvisorAwardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trip_advisor_awards is invalid. Received: " + tag);
            case R.layout.row_trip_advisor_summary:
                if ("layout/row_trip_advisor_summary_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTripAdvisorSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trip_advisor_summary is invalid. Received: " + tag);
            // row_trip_fare_details, row_trip_main and row_trip_segment are the last three
            // layouts. Like every case, each returns or throws before the switch ends.
            case R.layout.row_trip_fare_details:
                if ("layout/row_trip_fare_details_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTripFareDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trip_fare_details is invalid. Received: " + tag);
            case R.layout.row_trip_main:
                if ("layout/row_trip_main_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTripMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_trip_main is invalid. Received: " + tag);
            case R.layout.row_trip_segment:
                if ("layout/row_trip_segment_0".equals(tag)) {
                    return new com.caldevo.corporate.databinding.RowTripSegmentBinding(component, view);
                }
                // The final case throws like the others, so control reaches the return below only
                // when layoutId matches no case at all.
                throw new IllegalArgumentException("The tag for row_trip_segment is invalid. Received: " + tag);
        }
        // An unlisted layoutId with a non-null tag yields null rather than an exception. For
        // example, 0 is never a resource id, so getDataBinder(component, view, 0) returns null
        // once the tag check passes.
        return null;
    }

    /**
     * Every layoutId gets null here, including ids the single-view overload accepts, so none of
     * the listed layouts is bound from an array of root views by this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Inverse of getDataBinder's tag check: given a root tag, it returns the layout id whose case
     * accepts that tag. For example, "layout/row_nav_item_0" gives R.layout.row_nav_item, and
     * getDataBinder with that id and the same tag yields a RowNavItemBinding.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tested first because a switch on a null String throws NullPointerException. A null tag
        // instead gets the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A String switch selects by hashCode and confirms with equals, so only exact,
        // case-sensitive matches return an id. "Layout/row_brand_0", or the tag with a trailing
        // space, falls through to 0.
        switch (tag) {
            // Entries run in the same alphabetical order as getDataBinder's cases. Order has no
            // effect on lookup but lets the two lists be compared line by line when one changes.
            case "layout/activities_description_view_0":
                return R.layout.activities_description_view;
            case "layout/activities_home_fragment_0":
                return R.layout.activities_home_fragment;
            case "layout/activity_approval_detail_0":
                return R.layout.activity_approval_detail;
            // Each string here must be identical to the literal in the matching getDataBinder
            // case. If one side is edited alone, a tag resolves to an id whose case then rejects
            // it.
            case "layout/activity_car_details_0":
                return R.layout.activity_car_details;
            case "layout/activity_car_filter_0":
                return R.layout.activity_car_filter;
            case "layout/activity_car_modify_search_0":
                return R.layout.activity_car_modify_search;
            case "layout/activity_car_search_0":
                return R.layout.activity_car_search;
            case "layout/activity_chat_view_0":
                return R.layout.activity_chat_view;
            case "layout/activity_choose_destination_0":
                return R.layout.activity_choose_destination;
            case "layout/activity_collectguest_info_0":
                return R.layout.activity_collectguest_info;
            case "layout/activity_dash_board_0":
                return R.layout.activity_dash_board;
            case "layout/activity_detail_view_0":
                return R.layout.activity_detail_view;
            case "layout/activity_finalresult_screen_0":
                return R.layout.activity_finalresult_screen;
            case "layout/activity_flight_filter_0":
                return R.layout.activity_flight_filter;
            case "layout/activity_flight_home_0":
                return R.layout.activity_flight_home;
            case "layout/activity_flight_modify_search_0":
                return R.layout.activity_flight_modify_search;
            // This tag and the one for activity_flight_filter above are distinct strings. Each
            // returns the id of its own layout.
            case "layout/activity_flightfilterall_0":
                return R.layout.activity_flightfilterall;
            case "layout/activity_guest_detail_0":
                return R.layout.activity_guest_detail;
            case "layout/activity_hotel_booking_details_0":
                return R.layout.activity_hotel_booking_details;
            case "layout/activity_hotel_calander_0":
                return R.layout.activity_hotel_calander;
            case "layout/activity_hotel_detail_0":
                return R.layout.activity_hotel_detail;
            // This tag and the one for activity_hotel_detail just above differ only by their
            // ending, and each returns its own layout's id.
            case "layout/activity_hotel_detail_view_0":
                return R.layout.activity_hotel_detail_view;
            case "layout/activity_hotel_elastic_result_0":
                return R.layout.activity_hotel_elastic_result;
            case "layout/activity_hotel_maps_marker_0":
                return R.layout.activity_hotel_maps_marker;
            case "layout/activity_hotel_modify_0":
                return R.layout.activity_hotel_modify;
            case "layout/activity_hotel_search_result_0":
                return R.layout.activity_hotel_search_result;
            case "layout/activity_insurance_block_0":
                return R.layout.activity_insurance_block;
            case "layout/activity_insurance_search_0":
                return R.layout.activity_insurance_search;
            case "layout/activity_maps_0":
                return R.layout.activity_maps;
            case "layout/activity_modify_search_0":
                return R.layout.activity_modify_search;
            case "layout/activity_newreview_itinery_0":
                return R.layout.activity_newreview_itinery;
            case "layout/activity_payment_0":
                return R.layout.activity_payment;
            case "layout/activity_person_count_0":
                return R.layout.activity_person_count;
            case "layout/activity_result_screen_0":
                return R.layout.activity_result_screen;
            case "layout/activity_retrieve_hotel_book_0":
                return R.layout.activity_retrieve_hotel_book;
            case "layout/activity_review_itinery_0":
                return R.layout.activity_review_itinery;
            case "layout/activity_search_activities_0":
                return R.layout.activity_search_activities;
            case "layout/activity_search_destination_0":
                return R.layout.activity_search_destination;
            case "layout/activity_search_hotel_0":
                return R.layout.activity_search_hotel;
            case "layout/activity_selected_hotel_list_0":
                return R.layout.activity_selected_hotel_list;
            case "layout/activity_signup_0":
                return R.layout.activity_signup;
            case "layout/activity_slide_show_0":
                return R.layout.activity_slide_show;
            case "layout/activity_transfer_details_0":
                return R.layout.activity_transfer_details;
            case "layout/activity_transfer_home_0":
                return R.layout.activity_transfer_home;
            case "layout/activity_transfer_search_0":
                return R.layout.activity_transfer_search;
            case "layout/activity_trip_advisor_0":
                return R.layout.activity_trip_advisor;
            case "layout/cardview_hotel_search_results_0":
                return R.layout.cardview_hotel_search_results;
            // "layout/child_age_0" returns R.layout.child_age, not R.layout.row_child_age; the
            // prefix is part of the match.
            case "layout/child_age_0":
                return R.layout.child_age;
            case "layout/content_flight_home_0":
                return R.layout.content_flight_home;
            case "layout/destination_listview_0":
                return R.layout.destination_listview;
            case "layout/dialog_activities_add_person_0":
                return R.layout.dialog_activities_add_person;
            case "layout/dialog_block_activities_0":
                return R.layout.dialog_block_activities;
            case "layout/dialog_message_0":
                return R.layout.dialog_message;
            case "layout/dialog_progress_0":
                return R.layout.dialog_progress;
            case "layout/dialog_update_0":
                return R.layout.dialog_update;
            case "layout/fragment_airline_filter_0":
                return R.layout.fragment_airline_filter;
            case "layout/fragment_baggagedetails_0":
                return R.layout.fragment_baggagedetails;
            case "layout/fragment_cancel_policy_0":
                return R.layout.fragment_cancel_policy;
            case "layout/fragment_car_rules_0":
                return R.layout.fragment_car_rules;
            case "layout/fragment_contact_info_0":
                return R.layout.fragment_contact_info;
            // fragment_contact_info_add has its own entry. Its tag never resolves to
            // fragment_contact_info, because the strings are compared whole.
            case "layout/fragment_contact_info_add_0":
                return R.layout.fragment_contact_info_add;
            case "layout/fragment_corporate_board_0":
                return R.layout.fragment_corporate_board;
            case "layout/fragment_dashboard_statistics_0":
                return R.layout.fragment_dashboard_statistics;
            case "layout/fragment_farerules_0":
                return R.layout.fragment_farerules;
            case "layout/fragment_faresummary_0":
                return R.layout.fragment_faresummary;
            case "layout/fragment_flight_home_0":
                return R.layout.fragment_flight_home;
            case "layout/fragment_flightdetails_0":
                return R.layout.fragment_flightdetails;
            case "layout/fragment_flightinfo_0":
                return R.layout.fragment_flightinfo;
            case "layout/fragment_hotel_info_0":
                return R.layout.fragment_hotel_info;
            case "layout/fragment_hotel_manage_book_0":
                return R.layout.fragment_hotel_manage_book;
            case "layout/fragment_hotel_photo_view_0":
                return R.layout.fragment_hotel_photo_view;
            case "layout/fragment_hotel_room_detail_0":
                return R.layout.fragment_hotel_room_detail;
            case "layout/fragment_manage_booking_0":
                return R.layout.fragment_manage_booking;
            case "layout/fragment_my_approval_0":
                return R.layout.fragment_my_approval;
            case "layout/fragment_my_bookings_0":
                return R.layout.fragment_my_bookings;
            case "layout/fragment_myrequest_0":
                return R.layout.fragment_myrequest;
            case "layout/fragment_price_stop_filter_0":
                return R.layout.fragment_price_stop_filter;
            case "layout/fragment_request_view_0":
                return R.layout.fragment_request_view;
            case "layout/fragment_search_history_0":
                return R.layout.fragment_search_history;
            case "layout/insurance_search_fragment_0":
                return R.layout.insurance_search_fragment;
            case "layout/insure_home_fragment_0":
                return R.layout.insure_home_fragment;
            // The "layout/layout_" start is correct for these two entries: the fixed prefix
            // followed by a resource name that itself begins with "layout_".
            case "layout/layout_car_contact_0":
                return R.layout.layout_car_contact;
            case "layout/layout_transfer_contact_0":
                return R.layout.layout_transfer_contact;
            case "layout/listview_adult_guest_detail_0":
                return R.layout.listview_adult_guest_detail;
            case "layout/listview_child_guest_detail_0":
                return R.layout.listview_child_guest_detail;
            case "layout/listview_hotel_room_detail_0":
                return R.layout.listview_hotel_room_detail;
            case "layout/recycler_activity_guest_0":
                return R.layout.recycler_activity_guest;
            case "layout/recycler_activity_result_0":
                return R.layout.recycler_activity_result;
            // recycler_activity_result_left resolves to its own id, separate from
            // recycler_activity_result on the previous entry.
            case "layout/recycler_activity_result_left_0":
                return R.layout.recycler_activity_result_left;
            case "layout/recycler_add_person_0":
                return R.layout.recycler_add_person;
            case "layout/recycler_ageband_activities_0":
                return R.layout.recycler_ageband_activities;
            case "layout/recycler_chat_view_0":
                return R.layout.recycler_chat_view;
            case "layout/recycler_detail_activity_0":
                return R.layout.recycler_detail_activity;
            case "layout/recycler_guest_adapter_0":
                return R.layout.recycler_guest_adapter;
            case "layout/recycler_hotel_manage_book_0":
                return R.layout.recycler_hotel_manage_book;
            case "layout/recycler_hotellist_activity_0":
                return R.layout.recycler_hotellist_activity;
            case "layout/recycler_insurance_search_0":
                return R.layout.recycler_insurance_search;
            case "layout/recycler_insure_occupancy_0":
                return R.layout.recycler_insure_occupancy;
            case "layout/recycler_manage_booking_0":
                return R.layout.recycler_manage_booking;
            case "layout/recycler_my_bookings_0":
                return R.layout.recycler_my_bookings;
            case "layout/recycler_myrequest_0":
                return R.layout.recycler_myrequest;
            case "layout/recycler_status_message_0":
                return R.layout.recycler_status_message;
            // recyclerview_ tags are matched on their full prefix, so they never resolve to a
            // recycler_ layout.
            case "layout/recyclerview_cancelpolicy_0":
                return R.layout.recyclerview_cancelpolicy;
            case "layout/recyclerview_photo_view_0":
                return R.layout.recyclerview_photo_view;
            case "layout/row_activity_child_0":
                return R.layout.row_activity_child;
            case "layout/row_activity_service_detail_0":
                return R.layout.row_activity_service_detail;
            case "layout/row_baggage_main_0":
                return R.layout.row_baggage_main;
            case "layout/row_baggage_sub_0":
                return R.layout.row_baggage_sub;
            case "layout/row_booked_flight_trip_0":
                return R.layout.row_booked_flight_trip;
            case "layout/row_brand_0":
                return R.layout.row_brand;
            // row_brand_list resolves separately from row_brand on the entry above.
            case "layout/row_brand_list_0":
                return R.layout.row_brand_list;
            case "layout/row_button_home_0":
                return R.layout.row_button_home;
            case "layout/row_car_filter_0":
                return R.layout.row_car_filter;
            case "layout/row_car_info_0":
                return R.layout.row_car_info;
            case "layout/row_car_programs_0":
                return R.layout.row_car_programs;
            case "layout/row_car_result_0":
                return R.layout.row_car_result;
            case "layout/row_car_rules_0":
                return R.layout.row_car_rules;
            case "layout/row_car_spec_0":
                return R.layout.row_car_spec;
            case "layout/row_child_age_0":
                return R.layout.row_child_age;
            case "layout/row_details_main_0":
                return R.layout.row_details_main;
            case "layout/row_fare_rules_0":
                return R.layout.row_fare_rules;
            case "layout/row_filter_airline_0":
                return R.layout.row_filter_airline;
            case "layout/row_flight_details_0":
                return R.layout.row_flight_details;
            case "layout/row_flight_low_price_0":
                return R.layout.row_flight_low_price;
            case "layout/row_flight_main_0":
                return R.layout.row_flight_main;
            case "layout/row_flight_more_0":
                return R.layout.row_flight_more;
            case "layout/row_flight_offer_0":
                return R.layout.row_flight_offer;
            case "layout/row_flight_result_0":
                return R.layout.row_flight_result;
            case "layout/row_flightinfo_0":
                return R.layout.row_flightinfo;
            case "layout/row_header_main_0":
                return R.layout.row_header_main;
            case "layout/row_history_flight_0":
                return R.layout.row_history_flight;
            case "layout/row_history_hotel_0":
                return R.layout.row_history_hotel;
            case "layout/row_hotelname_0":
                return R.layout.row_hotelname;
            case "layout/row_multicities_0":
                return R.layout.row_multicities;
            // row_multicity and row_multicities are both listed, and each tag returns the id of
            // its own layout.
            case "layout/row_multicity_0":
                return R.layout.row_multicity;
            case "layout/row_myrequest_0":
                return R.layout.row_myrequest;
            case "layout/row_nav_item_0":
                return R.layout.row_nav_item;
            case "layout/row_price_details_0":
                return R.layout.row_price_details;
            case "layout/row_review_itinerary_details_0":
                return R.layout.row_review_itinerary_details;
            case "layout/row_review_segment_info_0":
                return R.layout.row_review_segment_info;
            case "layout/row_review_trip_main_0":
                return R.layout.row_review_trip_main;
            case "layout/row_review_tripitinerary_0":
                return R.layout.row_review_tripitinerary;
            case "layout/row_rule_desc_0":
                return R.layout.row_rule_desc;
            // row_rule_desc_txt resolves to its own id, not to row_rule_desc.
            case "layout/row_rule_desc_txt_0":
                return R.layout.row_rule_desc_txt;
            case "layout/row_search_locations_0":
                return R.layout.row_search_locations;
            case "layout/row_search_result_airports_0":
                return R.layout.row_search_result_airports;
            case "layout/row_search_result_country_0":
                return R.layout.row_search_result_country;
            case "layout/row_transfer_cancelpolicy_0":
                return R.layout.row_transfer_cancelpolicy;
            case "layout/row_transfer_list_0":
                return R.layout.row_transfer_list;
            case "layout/row_transfer_options_0":
                return R.layout.row_transfer_options;
            case "layout/row_transfer_rules_0":
                return R.layout.row_transfer_rules;
            case "layout/row_trip_advisor_awards_0":
                return R.layout.row_trip_advisor_awards;
            case "layout/row_trip_advisor_summary_0":
                return R.layout.row_trip_advisor_summary;
            case "layout/row_trip_fare_details_0":
                return R.layout.row_trip_fare_details;
            case "layout/row_trip_main_0":
                return R.layout.row_trip_main;
            // This is the last tag in the switch. An identical tag written twice would fail to
            // compile as a duplicate case label, so each tag can appear only once.
            case "layout/row_trip_segment_0":
                return R.layout.row_trip_segment;
        }
        // 0 is never a valid resource id, so it marks "no layout" for both null and unrecognised
        // tags. Passing it on to getDataBinder with a non-null tag returns null.
        return 0;
    }

    /**
     * Looks the id up in InnerBrLookup.sKeys, which holds one entry per BR constant. For example,
     * 2 gives "age" and 11 gives "data", while 3 or 10, which no BR field uses, give null. The
     * first call triggers InnerBrLookup's static initializer.
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a missing key, so negative ids and any id above 58 also
        // give null.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * A separate nested class, so the table is filled when convertBrIdToString first touches sKeys
     * rather than when this mapper is created. The JVM finishes the static block before any thread
     * can read sKeys.
     */
    private static class InnerBrLookup {
        /**
         * SparseArray keeps its int keys sorted and finds them by binary search, with no boxing.
         * The array is written only in the static block below and only read afterwards.
         */
        static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            // Keys come from the BR fields and values are those fields' names as they stand, so
            // get(BR.x) gives "x". _all, with id 0, is included and maps to "_all".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.adult, "adult");
            sKeys.put(BR.age, "age");
            // BR.callback is 4. Id 3 has no field and no entry, so convertBrIdToString(3) returns
            // null.
            sKeys.put(BR.callback, "callback");
            sKeys.put(BR.cancelStatus, "cancelStatus");
            sKeys.put(BR.child, "child");
            sKeys.put(BR.corporate, "corporate");
            sKeys.put(BR.count, "count");
            sKeys.put(BR.critical, "critical");
            // BR.data is 11, after critical at 9, so 10 has no name.
            sKeys.put(BR.data, "data");
            sKeys.put(BR.daysDisplay, "daysDisplay");
            sKeys.put(BR.description, "description");
            // BR.empty is 16, after description at 13, so 14 and 15 give null.
            sKeys.put(BR.empty, "empty");
            sKeys.put(BR.emptyFlight, "emptyFlight");
            sKeys.put(BR.emptyHotel, "emptyHotel");
            sKeys.put(BR.emptyList, "emptyList");
            // emptyListMessage (20) and emptyList (19) are separate ids with separate names, even
            // though one name extends the other.
            sKeys.put(BR.emptyListMessage, "emptyListMessage");
            sKeys.put(BR.flight, "flight");
            // BR.handler is 25, after flight at 21, so 22 through 24 have no entry.
            sKeys.put(BR.handler, "handler");
            sKeys.put(BR.hasCloseIcon, "hasCloseIcon");
            sKeys.put(BR.hasmore, "hasmore");
            sKeys.put(BR.isAdvanceView, "isAdvanceView");
            sKeys.put(BR.isEmpty, "isEmpty");
            sKeys.put(BR.isFilter, "isFilter");
            sKeys.put(BR.isLoading, "isLoading");
            sKeys.put(BR.isPersonal, "isPersonal");
            sKeys.put(BR.isVisible, "isVisible");
            // BR.iscorporate is 36, after isVisible at 33, so 34 and 35 are absent. It is a
            // different id from corporate at 7.
            sKeys.put(BR.iscorporate, "iscorporate");
            sKeys.put(BR.label, "label");
            sKeys.put(BR.loading, "loading");
            sKeys.put(BR.lululayout, "lululayout");
            sKeys.put(BR.message, "message");
            sKeys.put(BR.multicity, "multicity");
            sKeys.put(BR.position, "position");
            sKeys.put(BR.program, "program");
            sKeys.put(BR.refundStatus, "refundStatus");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.sendmessage, "sendmessage");
            sKeys.put(BR.showAgeList, "showAgeList");
            sKeys.put(BR.showChart, "showChart");
            // The strings copy each field name exactly, letter case included, so showDropoff and
            // showpickup keep their differing capitalisation.
            sKeys.put(BR.showDropoff, "showDropoff");
            sKeys.put(BR.showHome, "showHome");
            sKeys.put(BR.showMessage, "showMessage");
            sKeys.put(BR.showPermission, "showPermission");
            sKeys.put(BR.showVoucher, "showVoucher");
            sKeys.put(BR.showcancel, "showcancel");
            sKeys.put(BR.showpickup, "showpickup");
            sKeys.put(BR.showretry, "showretry");
            sKeys.put(BR.test, "test");
            // title, with id 58, is the last entry. All 50 BR values are distinct, so no put
            // replaces an earlier one and the table ends with 50 entries.
            sKeys.put(BR.title, "title");
        }
    }
}
