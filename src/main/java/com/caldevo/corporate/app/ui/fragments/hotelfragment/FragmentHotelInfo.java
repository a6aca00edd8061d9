/*
 * Renders one tab of hotel information from a JSON string passed in the arguments as descString,
 * with the status argument choosing the tab: 0 for descriptions, 1 for amenities, 2 for policies.
 * Each setter parses the JSON into HotelInfo with Jackson, writes headings and text into up to
 * three header sections of the bound layout, and hides sections that have nothing to show.
 * fromhtmlToString turns HTML text from the response into plain text. Any other status value
 * leaves the layout as inflated.
 */
package com.caldevo.corporate.app.ui.fragments.hotelfragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.PropertyAmenity;
import com.caldevo.corporate.databinding.FragmentHotelInfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.util.List;

public class FragmentHotelInfo extends Fragment {
    FragmentHotelInfoBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_info, container, false);
        // The arguments must be non-null; a missing status key reads as 0 and shows the
        // description tab.
        String descString = getArguments().getString("descString");
        int position = getArguments().getInt("status");
        switch (position) {
            case 0:
                setDescription(descString);
                break;
            case 1:
                setFacility(descString);
                break;
            case 2:
                setPolicies(descString);
                break;
        }
        return binding.getRoot();

    }

    /**
     * Returns null when the JSON cannot be read. Each setter then throws on its first getter call
     * and its catch logs the exception, so no text is filled in.
     */
    public HotelInfo getHotelInfo(String infoString) {
        HotelInfo info = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            info = mapper.readValue(infoString, HotelInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }

    public void setDescription(String descString) {
        try {
            HotelInfo hotelInfo = getHotelInfo(descString);
            if (hotelInfo.getHotelDetails().getAreaInformation() != null && !TextUtils.isEmpty(hotelInfo.getHotelDetails().getAreaInformation())) {
                binding.header1.setText("Area Information");
                binding.headerText1.setText(fromhtmlToString(hotelInfo.getHotelDetails().getAreaInformation()));
            } else {
                binding.header1Layout.setVisibility(View.GONE);
            }
            if (hotelInfo.getHotelDetails().getRoomInformation() != null && !TextUtils.isEmpty(hotelInfo.getHotelDetails().getRoomInformation())) {
                binding.header2.setText("Room Information");
                binding.headerText2.setText(fromhtmlToString(hotelInfo.getHotelDetails().getRoomInformation()));
            } else {
                binding.header2Layout.setVisibility(View.GONE);
            }
            // Section 3 is only ever made visible here. With no property description its
            // visibility stays as the layout defines it, and the other tabs never touch it.
            if (hotelInfo.getHotelDetails().getPropertyDescription() != null && !TextUtils.isEmpty(hotelInfo.getHotelDetails().getPropertyDescription())) {
                binding.header3Layout.setVisibility(View.VISIBLE);
                binding.header3.setText("Property Description");
                binding.headerText3.setText(fromhtmlToString(hotelInfo.getHotelDetails().getPropertyDescription()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setFacility(String descString) {
        try {
            // The amenities tab uses section 1 only, so section 2 is hidden before parsing and
            // stays hidden even if parsing fails.
            binding.header2Layout.setVisibility(View.GONE);
            HotelInfo hotelInfo = getHotelInfo(descString);
            List<PropertyAmenity> amenityList = hotelInfo.getPropertyAmenities().getPropertyAmenity();
            if (amenityList != null && !amenityList.isEmpty()) {
                // Builds one list item per amenity: for Pool and Spa the markup is
                // <html><body><ul><li>♦ Pool</li><li>♦ Spa</li></ul></body></html>. With no
                // amenities, section 1 keeps its inflated content.
                String html = "<html><body><ul>";
                for (int i = 0; i < amenityList.size(); i++) {
                    html += "<li>♦ " + amenityList.get(i).getAmenity() + "</li>";
                }
                html += "</ul></body></html>";
                binding.header1.setText("Property Amenities");
                String sequence = "";
                // The flags overload of Html.fromHtml exists only from Android N, so older
                // versions use the single-argument form; toString keeps the text and drops styling
                // spans.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    sequence = Html.fromHtml(html).toString();
                }
                binding.headerText1.setText(sequence);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPolicies(String descString) {
        try {
            HotelInfo hotelInfo = getHotelInfo(descString);
            // Policies use sections 1 and 2, for check-in instructions and property information,
            // and each is hidden when its text is missing or empty.
            if (hotelInfo.getHotelDetails().getCheckInInstructions() != null && !TextUtils.isEmpty(hotelInfo.getHotelDetails().getCheckInInstructions())) {
                binding.header1.setText("Checkin Instruction");
                binding.headerText1.setText(fromhtmlToString(hotelInfo.getHotelDetails().getCheckInInstructions()));
            } else {
                binding.header1Layout.setVisibility(View.GONE);
            }
            if (hotelInfo.getHotelDetails().getPropertyInformation() != null && !TextUtils.isEmpty(hotelInfo.getHotelDetails().getPropertyInformation())) {
                binding.header2.setText("Property Information");
                binding.headerText2.setText(fromhtmlToString(hotelInfo.getHotelDetails().getPropertyInformation()));
            } else {
                binding.header2Layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Decodes twice. The first pass turns escaped entities into markup and the second strips that
     * markup: "&lt;b&gt;Pool&lt;/b&gt;" becomes "<b>Pool</b>", then "Pool". Returns "" if decoding
     * throws.
     */
    public String fromhtmlToString(String html) {
        String sequence = "";
        try {
            // Same version split as in setFacility; each pass is converted with toString, so the
            // second pass parses the plain text produced by the first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sequence = Html.fromHtml(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString(), Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                sequence = Html.fromHtml(Html.fromHtml(html).toString()).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sequence;
    }

}
