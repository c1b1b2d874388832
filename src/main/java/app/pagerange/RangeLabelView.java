/*
 * A LinearLayout that inflates its layout into itself and exposes the text of one TextView as a
 * string value.
 */
package app.pagerange;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletra.name_signature.R;

public final class RangeLabelView extends LinearLayout {
   public final TextView label;

   public RangeLabelView(Context context) {
      super(context);
      LayoutInflater viewFactory = LayoutInflater.from(context);
      // attachToRoot true adds the inflated views as children of this view, so the findViewById
      // call below can find textView1.
      viewFactory.inflate(2131558523, this, true);
      this.label = (TextView) this.findViewById(R.id.textView1);
   }

   public String getTextvalue() {
      return this.label.getText().toString();
   }

   public void setTextValue(String value) {
      this.label.setText(value);
   }
}
