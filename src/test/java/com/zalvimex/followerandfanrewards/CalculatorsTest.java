/*
 * Drives each calculator activity by pressing keys by id and compares the display text, so all
 * three must share the same layout ids and float formatting. The tests cover the basic operations,
 * division by zero, keys ignored on an empty or malformed display, and chaining where the second
 * operator settles the first.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static final Class<?>[] CALCULATORS = {
            CalculatorActivity.class, CalculatorActivity2.class, CalculatorActivity3.class };

    /**
     * Clicks the keys in order with performClick, which runs each listener on the calling thread,
     * then returns the display text as a String.
     */
    private static String press(Activity calculator, int... keys) {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
        }
        return ((EditText) calculator.findViewById(R.id.edt1)).getText().toString();
    }

    private static Activity open(Class<?> calculator) {
        return Robolectric.buildActivity(calculator.asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void eachCalculatorAddsMultipliesAndDividesByZero() {
        for (Class<?> type : CALCULATORS) {
            Activity calculator = open(type);
            assertEquals(type.getSimpleName(), "3.5",
                    press(calculator, R.id.button1, R.id.button10, R.id.button5, R.id.buttonadd, R.id.button2, R.id.buttoneql));
            // Clear empties only the display; equals has already reset the last flag, so each case
            // starts clean.
            press(calculator, R.id.buttonC);
            assertEquals(type.getSimpleName(), "42.0",
                    press(calculator, R.id.button6, R.id.buttonmul, R.id.button7, R.id.buttoneql));
            press(calculator, R.id.buttonC);
            assertEquals(type.getSimpleName(), "Infinity",
                    press(calculator, R.id.button9, R.id.buttondiv, R.id.button0, R.id.buttoneql));
            press(calculator, R.id.buttonC);
            assertEquals(type.getSimpleName(), "4.0",
                    press(calculator, R.id.button9, R.id.buttonsub, R.id.button5, R.id.buttoneql));
        }
    }

    @Test
    public void eachCalculatorSkipsKeysOnAnEmptyOrMalformedDisplay() {
        for (Class<?> type : CALCULATORS) {
            Activity calculator = open(type);
            // On a fresh display every parse fails, so all five keys leave it empty.
            assertEquals(type.getSimpleName(), "",
                    press(calculator, R.id.buttonadd, R.id.buttonsub, R.id.buttonmul, R.id.buttondiv, R.id.buttoneql));
            assertEquals(type.getSimpleName(), "1..2",
                    press(calculator, R.id.button1, R.id.button10, R.id.button10, R.id.button2, R.id.buttonsub, R.id.buttoneql));
            press(calculator, R.id.buttonC);
            // The second multiply press finds an empty display and changes nothing, so 3 × 2 still
            // gives 6.0.
            assertEquals(type.getSimpleName(), "6.0",
                    press(calculator, R.id.button3, R.id.buttonmul, R.id.buttonmul, R.id.button2, R.id.buttoneql));
        }
    }

    @Test
    public void eachCalculatorAppliesThePendingOperationBeforeTheNextOne() {
        for (Class<?> type : CALCULATORS) {
            // Pressing + settles 6 × 2 to 12.0, then 12 + 3 gives 15.0.
            assertEquals(type.getSimpleName(), "15.0", press(open(type),
                    R.id.button6, R.id.buttonmul, R.id.button2, R.id.buttonadd, R.id.button3, R.id.buttoneql));
        }
    }
}
