// Stand-in for App Inventor's Component, with the text properties that its Label and Button share:
// a view in its form's column; its events go to that form.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class Component {
   /** The dispatch delegate: the form that handles this component's events. */
   final Form form;
   final TextView view;

   Component(Form form, TextView view) {
      this.form = form;
      this.view = view;
      form.column.addView(view);
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void FontSize(float size) {
      view.setTextSize(size);
   }

   public void FontBold(boolean bold) {
      view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
   }
}
