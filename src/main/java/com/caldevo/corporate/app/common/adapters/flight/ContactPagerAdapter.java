package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.ui.view.ContactInfoView;
import com.caldevo.corporate.databinding.FragmentContactInfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

/**
 * ViewPager adapter with one page per contact. Each page inflates the contact info layout.
 */
public class ContactPagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private Context context;
	private ContactInfoView callback;
	private List<ContactModel> contacts;

	public ContactPagerAdapter(Context context, List<ContactModel> contacts) {
		this.contacts = contacts;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setCallback(ContactInfoView callback) {
		this.callback = callback;
	}

	@Override
	public int getCount() {
		// A null contact list gives zero pages.
		return contacts != null ? contacts.size() : 0;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the root view returned by instantiateItem, so this cast holds.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page root view itself serves as the page's key object.
		FragmentContactInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_info, container, false);
		// Each page shows its own contact, with the same bindings as ContactAdapter's rows.
		binding.setEmpty(contacts.get(position).isEmpty());
		binding.setCallback(callback);
		binding.setData(contacts.get(position));
		container.addView(binding.getRoot());
		return binding.getRoot();
	}

	/**
	 * @param object Object associated with the page, as returned by {@link #instantiateItem(ViewGroup, int)}
	 * @return If the return value is the same as oldPosition, the page is left in place. If the return value is POSITION_NONE, the page will be recreated at newPosition. If the return value is anything else,
	 * the page will be removed at oldPosition and recreated at newPosition.
	 * @see #notifyDataSetChanged()
	 */
	@Override
	public int getItemPosition(Object object) {
		// Always returning POSITION_NONE makes notifyDataSetChanged recreate every page instead of
		// keeping any existing ones.
		return POSITION_NONE;
	}

	/**
	 * Determines whether a page View is associated with a specific key object
	 * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
	 * required for a PagerAdapter to function properly.
	 *
	 * @param view   Page View to check for association with <code>object</code>
	 * @param object Object to check for association with <code>view</code>
	 * @return true if <code>view</code> is associated with the key object <code>object</code>
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This holds because instantiateItem returns the view as its own key, so identity
		// comparison is enough.
		return view == object;
	}
}
