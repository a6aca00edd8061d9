/*
 * Wraps the contact info binding of one list item, whose root view becomes the holder's item view,
 * together with a reference to the contact adapter that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.flight.ContactAdapter;
import com.caldevo.corporate.databinding.FragmentContactInfoBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class ContactInfoViewHolder extends RecyclerView.ViewHolder {

  final ContactAdapter adapter;

  public final FragmentContactInfoBinding binding;

  public ContactInfoViewHolder(ContactAdapter adapter, FragmentContactInfoBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

}
