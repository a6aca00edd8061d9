package com.caldevo.corporate.common;

import com.caldevo.corporate.app.data.remote.request.flightprice.DataLists;
import com.caldevo.corporate.app.data.remote.request.flightprice.Party;
import com.caldevo.corporate.app.data.remote.request.flightprice.PointOfSale;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapDataLists;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapMetadata;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapParty;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPointOfSale;
import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;
import com.caldevo.corporate.services.network.RequestMain;

/**
 * Copies parts of a cached flight price request into the matching parts of an order create
 * request. Both sides carry the same NDC elements under the same JSON names, so each copy goes
 * through the shared Jackson mapper; a null part stays null.
 */
public final class DataUtils {

    private DataUtils() {
    }

    public static SoapParty generateParty(Party party) {
        return party == null ? null : RequestMain.getMapper().convertValue(party, SoapParty.class);
    }

    public static SoapPointOfSale generatePointOfSale(PointOfSale pointOfSale) {
        return pointOfSale == null ? null : RequestMain.getMapper().convertValue(pointOfSale, SoapPointOfSale.class);
    }

    public static SoapDataLists generateDataLists(DataLists dataLists) {
        return dataLists == null ? null : RequestMain.getMapper().convertValue(dataLists, SoapDataLists.class);
    }

    public static SoapMetadata generateMetadata(Metadata metadata) {
        return metadata == null ? null : RequestMain.getMapper().convertValue(metadata, SoapMetadata.class);
    }
}
