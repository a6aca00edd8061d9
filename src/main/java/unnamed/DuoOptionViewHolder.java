package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.DuoOptionView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Holds the views of one DuoOptionView (duo_view_option): the option text, the selector image
 * beside it and the side selector image at the row's edge.
 */
public final class DuoOptionViewHolder {

  public final TextView optionText;
  public final ImageView selectorImage;
  public final ImageView sideSelectorImage;

  public DuoOptionViewHolder(DuoOptionView view, ViewGroup root) {
    this.optionText = root.findViewById(R.id.duo_view_option_text);
    this.selectorImage = root.findViewById(R.id.duo_view_option_selector);
    this.sideSelectorImage = root.findViewById(R.id.duo_view_option_side_selector);
  }

}
