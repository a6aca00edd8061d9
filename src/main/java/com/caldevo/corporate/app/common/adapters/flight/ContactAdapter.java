/*
 * Lists the travellers' contact entries, one fragment_contact_info layout per ContactModel, all
 * wired to the same ContactInfoView callback. Each row shows an icon for the traveller type.
 * Depending on whether the model is empty, the row shows either an ADD prompt with an error icon,
 * or the first name with an EDIT prompt and a success icon.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.TravelerType;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.ui.view.ContactInfoView;
import com.caldevo.corporate.databinding.FragmentContactInfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.ContactInfoViewHolder;

public class ContactAdapter extends RecyclerView.Adapter<ContactInfoViewHolder> {

	private List<ContactModel> models;
	private ContactInfoView callback;

	public ContactAdapter(ContactInfoView callback, List<ContactModel> models) {
		this.callback = callback;
		this.models = models;
	}

	@Override
	public ContactInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		FragmentContactInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact_info, parent, false);
		// The callback is set again in onBindViewHolder, so every bound row carries it.
		binding.setCallback(callback);
		return new ContactInfoViewHolder(ContactAdapter.this, binding);
	}

	@Override
	public void onBindViewHolder(ContactInfoViewHolder holder, int position) {
		ContactModel model = models.get(position);
		// setEmpty, setCallback and setData feed the layout's own bindings; the explicit setText
		// and icon calls below set the remaining views.
		holder.binding.setEmpty(model.isEmpty());
		holder.binding.setCallback(callback);
		holder.binding.setData(model);
		// Stays 0 when the type is not ADULT, CHILD or INFANT, and that value is passed to
		// setImageResource.
		int imageId=0;
		if (TravelerType.ADULT==model.getTravelerType()) {
			imageId=R.drawable.ic_adult_men;
		} else if (TravelerType.CHILD==model.getTravelerType()) {
			imageId=R.drawable.ic_child_boy;
		} else if (TravelerType.INFANT==model.getTravelerType()) {
			imageId=R.drawable.ic_infant;
		}
		holder.binding.travlericon.setImageResource(imageId);
		if(model.isEmpty()) {
			holder.binding.txtAction.setText("ADD");
			holder.binding.statusIcon.setImageResource(R.drawable.ic_error_24dp);
		}else {
			holder.binding.txtName.setText(model.getFirstName());
			holder.binding.txtAction.setText("EDIT");
			holder.binding.statusIcon.setImageResource(R.drawable.ic_success);
		}
	}

	@Override
	public int getItemCount() {
		// Zero rows for a null list.
		return models == null ? 0 : models.size();
	}

}
