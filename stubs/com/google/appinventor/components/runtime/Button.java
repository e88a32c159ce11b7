// Stand-in for App Inventor's Button: an Android button whose tap dispatches Click.
package com.google.appinventor.components.runtime;

public class Button extends Component {
   public Button(Form container) {
      super(container, new android.widget.Button(container));
      view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
   }
}
