// Stand-in for App Inventor's Form: the screen, an Activity that shows its components in one column.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity {
   LinearLayout column;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      setContentView(column);
      $define();
   }

   public void Title(String title) {
      setTitle(title);
   }

   /** Creates the screen's components, events and globals. */
   public abstract void $define();

   /** Runs the handler of componentName's event, if component is the one of that name; true when one ran. */
   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   /** Runs the handler for that event of any component of component's type, if there is one. */
   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
