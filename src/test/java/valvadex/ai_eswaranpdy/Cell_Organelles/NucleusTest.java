/*
 * Robolectric tests that launch the app's launcher activity as a Nucleus and check its column of
 * seven views by row index. Taps go through performClick and the stub EventDispatcher. Other tests
 * call dispatchEvent, lookupHandler and the frame's selectors directly, bind extra handlers in
 * formEnvironment, and read toasts and logs from Robolectric's shadows. Each test gets a fresh
 * screen from launch.
 */
package valvadex.ai_eswaranpdy.Cell_Organelles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NucleusTest {
   private Nucleus screen;
   private ViewGroup column;

   @Before
   public void launch() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      // Throws ClassCastException unless the launcher activity is Nucleus or a subclass of it;
      // with no launcher intent, intent is null and this line throws NullPointerException.
      Class<? extends Nucleus> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Nucleus.class);
      // setup() drives the activity through onCreate, which runs $define, so components and their
      // texts are in place before each test.
      screen = Robolectric.buildActivity(activity, intent).setup().get();
      // The first child of the content frame is the vertical column that Form sets as its content
      // view.
      column = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
   }

   private String text(int row) {
      // Button extends TextView, so one cast serves every row.
      return ((TextView) column.getChildAt(row)).getText().toString();
   }

   /** Rows: Label1, Label2, Button1, Button2, Button3, Label3, Label4. */
   private void assertTapShows(int row, String first, String second) {
      // performClick runs the stub Button's listener, which dispatches Click; rows 5 and 6 are
      // Label3 and Label4.
      column.getChildAt(row).performClick();
      assertEquals(first, text(5));
      assertEquals(second, text(6));
   }

   @Test
   public void launcherIntentOpensTheScreen() throws Exception {
      assertEquals("Nucleus", screen.getTitle().toString());
      // One row per component, in the order $define created them.
      assertEquals(7, column.getChildCount());
      assertEquals("Nucleus", text(0));
      assertEquals("The nucleus is the control centre of the cell. It holds the cell's DNA.", text(1));
      assertEquals("Nuclear envelope", text(2));
      assertEquals("Nucleolus", text(3));
      assertEquals("Chromatin", text(4));
      assertEquals("Tap a part of the nucleus.", text(5));
      assertTrue(column.getChildAt(2) instanceof android.widget.Button);
      View window = screen.getWindow().getDecorView();
      // Needs a laid-out window: a zero width or height makes createBitmap throw
      // IllegalArgumentException.
      Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(picture));
      // The path is relative, so a target directory must exist under the working directory, or
      // FileOutputStream throws FileNotFoundException.
      try (FileOutputStream out = new FileOutputStream("target/Nucleus.png")) {
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   @Test
   public void tapOnButton1ShowsTheEnvelope() {
      assertTapShows(2, "Nuclear envelope: a double membrane around the nucleus.", "Pores in it let RNA pass out to the cytoplasm.");
   }

   @Test
   public void tapOnButton2ShowsTheNucleolus() {
      assertTapShows(3, "Nucleolus: a dense region inside the nucleus.", "It makes the subunits of ribosomes.");
   }

   @Test
   public void tapOnButton3ShowsTheChromatin() {
      assertTapShows(4, "Chromatin: DNA wound around proteins.", "It coils up into chromosomes when the cell divides.");
   }

   @Test
   public void dispatchEventRunsOnlyTheBoundHandlerOfThatComponent() {
      Object handler = screen.lookupHandler("Button1", "Click");
      // 40 is the selector that $define binds to Button1$Click.
      assertEquals(40, ((ModuleMethod) handler).selector);
      assertSame(Boolean.FALSE, screen.lookupHandler("Button1", "LongClick"));
      // This call is refused because Button2 is not the component bound as Button1; the next is
      // refused because no LongClick handler exists.
      assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "LongClick", new Object[0]));
      // Label3 still holds its starting text, which shows that neither refused call ran a handler.
      assertEquals("Tap a part of the nucleus.", text(5));
      assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      assertEquals("Nuclear envelope: a double membrane around the nucleus.", text(5));
   }

   @Test
   public void genericHandlerRunsAfterTheSpecificOne() throws Throwable {
      List<Object> seen = new ArrayList<>();
      // An anonymous ModuleMethod that overrides applyN, so the frame's selector 0 is never
      // consulted; it records the component, the notAlreadyHandled flag and Label3's text at call
      // time.
      screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), new ModuleMethod(screen.$frame, 0, "any-button-click") {
         @Override
         public Object applyN(Object[] args) {
            seen.add(args[0]);
            seen.add(args[1]);
            seen.add(text(5));
            return null;
         }
      });
      assertTrue(EventDispatcher.dispatchEvent(screen.Button3, "Click"));
      // false and the already-updated Label3 show that the generic handler ran after Button3's
      // specific one had handled the tap.
      assertEquals(List.of(screen.Button3, false, "Chromatin: DNA wound around proteins."), seen);
   }

   @Test
   public void aFailingHandlerIsReportedAndNotHandled() {
      // Rebinds Button1$Click to selector 1, which refuses a call with no arguments; dispatchEvent
      // must catch the error, toast it and return false.
      screen.addToFormEnvironment(Symbol.valueOf("Button1$Click"), new ModuleMethod(screen.$frame, 1, "get-simple-name"));
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong number of arguments"));
   }

   @Test
   public void environmentsThroughTheFrame() throws Throwable {
      Symbol name = Symbol.valueOf("part");
      // The test relies on selectors 5, 7, 4 and 8 of the frame reaching lookupInFormEnvironment,
      // isBoundInFormEnvironment, addToFormEnvironment and addToGlobalVarEnvironment.
      ModuleMethod lookup = new ModuleMethod(screen.$frame, 5, "lookup-in-form-environment");
      ModuleMethod isBound = new ModuleMethod(screen.$frame, 7, "is-bound-in-form-environment");
      assertEquals(Boolean.FALSE, isBound.applyN(new Object[] {name}));
      // With one argument the lookup defaults to Boolean.FALSE; with two, the second argument is
      // the default until the name is bound.
      assertEquals(Boolean.FALSE, lookup.applyN(new Object[] {name}));
      assertEquals("none", lookup.applyN(new Object[] {name, "none"}));
      new ModuleMethod(screen.$frame, 4, "add-to-form-environment").applyN(new Object[] {name, "nucleolus"});
      assertEquals(Boolean.TRUE, isBound.applyN(new Object[] {name}));
      assertEquals("nucleolus", lookup.applyN(new Object[] {name}));
      assertEquals("nucleolus", lookup.applyN(new Object[] {name, "none"}));
      new ModuleMethod(screen.$frame, 8, "add-to-global-var-environment").applyN(new Object[] {Symbol.valueOf("pores"), "Pores."});
      // Replacing the pores global changes Label4 on the next tap, since handlers read globals at
      // tap time.
      assertTapShows(2, "Nuclear envelope: a double membrane around the nucleus.", "Pores.");
      try {
         // A String where a Symbol is expected must be refused as argument 1 with WrongType.
         lookup.applyN(new Object[] {"part"});
         fail();
      } catch (WrongType e) {
         assertTrue(e.getMessage().startsWith("argument 1 of lookup-in-form-environment"));
      }
   }

   @Test
   public void errorsReachTheUserAndTheLog() {
      screen.processException(new IllegalStateException("no such part"));
      // processException shows only the message.
      assertEquals("no such part", ShadowToast.getTextOfLatestToast());
      screen.sendError("lost");
      assertEquals("lost", ShadowToast.getTextOfLatestToast());
      screen.androidLogForm("logged");
      // ShadowLog keeps the log lines written under the Nucleus tag.
      assertTrue(ShadowLog.getLogsForTag("Nucleus").stream().anyMatch(log -> log.msg.equals("logged")));
   }
}
