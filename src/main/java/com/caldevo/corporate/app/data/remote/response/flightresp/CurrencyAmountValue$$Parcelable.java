/*
 * Carries a CurrencyAmountValue through an Android Parcel as its identity key and then, on first
 * appearance, the code string and the nullable Integer content. Parcel has no nullable int, so
 * content is written as a flag int (-1 for null, 1 when present) followed by the value only when
 * present; read checks the flag before reading a second int. A shared IdentityCollection lets
 * outer wrappers reuse a repeated instance by key.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrencyAmountValue$$Parcelable
    implements Parcelable, ParcelWrapper<CurrencyAmountValue>
{

    private CurrencyAmountValue currencyAmountValue$$0;

    public CurrencyAmountValue$$Parcelable(CurrencyAmountValue currencyAmountValue)
    {
        currencyAmountValue$$0 = currencyAmountValue;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(currencyAmountValue$$0, parcel, i, new IdentityCollection());
    }

    public static void write(CurrencyAmountValue currencyamountvalue, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means unseen; a seen instance is written only as its key, with no code or content
        // after it.
        int key = identitycollection.getKey(currencyamountvalue);
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(currencyamountvalue));
            parcel.writeString(InjectionUtil.getField(String.class, CurrencyAmountValue.class, currencyamountvalue, "code"));
            // For example, content 250 writes 1 and then 250, while null writes only -1, so read
            // must not read a second int in that case.
            if(InjectionUtil.getField(Integer.class, CurrencyAmountValue.class, currencyamountvalue, "content") == null){
            	 parcel.writeInt(-1);
            }else{
            	parcel.writeInt(1);
            	parcel.writeInt(InjectionUtil.getField(Integer.class, CurrencyAmountValue.class, currencyamountvalue, "content"));
            }
            return;
        }
    }

    public static final Parcelable.Creator<CurrencyAmountValue$$Parcelable> CREATOR = new ParcelCreator();

    public CurrencyAmountValue getParcel()
    {
        return currencyAmountValue$$0;
    }

    public static CurrencyAmountValue read(Parcel parcel, IdentityCollection identitycollection) {
        int id = parcel.readInt();
        com.caldevo.corporate.app.data.remote.response.flightresp.CurrencyAmountValue currencyamountvalue = null;
        if (identitycollection.containsKey(id)) {
        	// A filled id returns the instance read earlier; a reserved id means a loop into an
        	// unfinished object, so read throws.
        	if (identitycollection.isReserved(id))
	            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        else
	            return (CurrencyAmountValue)identitycollection.get(id);
        }
        // The object is registered before its fields are filled, following the same
        // reserve-then-fill order as the other wrappers.
        int reserved = identitycollection.reserve();
        currencyamountvalue = new CurrencyAmountValue();
        identitycollection.put(reserved, currencyamountvalue);
        InjectionUtil.setField(CurrencyAmountValue.class, currencyamountvalue, "code", parcel.readString());
        Integer content;
        // A negative flag means null and no value follows; any other flag means the next int is
        // the amount, and the flag itself is discarded after the check.
        if (parcel.readInt() < 0) {
			content = null;
		}else{
			content = parcel.readInt();
		}
        InjectionUtil.setField(CurrencyAmountValue.class, currencyamountvalue, "content", content);
        identitycollection.put(id, currencyamountvalue);
        return currencyamountvalue;
    }

 static final class ParcelCreator implements Parcelable.Creator<CurrencyAmountValue$$Parcelable> {
     @Override  
     public final CurrencyAmountValue$$Parcelable createFromParcel (Parcel parcel) {
         // The read starts from a fresh identity collection, matching the one writeToParcel
         // creates.
         return new CurrencyAmountValue$$Parcelable(CurrencyAmountValue$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override  
     public final CurrencyAmountValue$$Parcelable[] newArray(int size) {
         return new CurrencyAmountValue$$Parcelable[size];
     }
 }
}
