/*
 * Keeps a float calculator's state in the display text, firstOperand, secondOperand and four
 * pending flags, which every listener set up in onCreate reads and writes. Digit keys and the
 * decimal key add characters to the text. An operator clicks equals to settle any earlier
 * operation, then moves the parsed display into firstOperand, raises its flag and empties the
 * display. Equals computes the result from whichever flag is set. Every parse is wrapped, so a
 * NumberFormatException just ends the click without changing state.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Two-operand calculator. An operator button stores the display as firstOperand and clears it, and
 * equals parses the display as secondOperand and applies the pending operation.
 */
public class CalculatorActivity3 extends AppCompatActivity {

    /**
     * Each key field is assigned once in onCreate; the operator listeners read equalsButton only
     * when clicked, so it is set by the time they run.
     */
    Button zeroButton;

    Button oneButton;

    Button twoButton;

    Button threeButton;

    Button fourButton;

    Button fiveButton;

    Button sixButton;

    Button sevenButton;

    Button eightButton;

    Button nineButton;

    Button addButton;

    Button subtractButton;

    Button divideButton;

    Button multiplyButton;

    Button decimalButton;

    Button clearButton;

    Button equalsButton;

    /**
     * Holds the only copy of the number being typed; there is no separate buffer.
     */
    EditText display;

    /**
     * Results are float and printed with Float's toString, so 2 + 3 shows "5.0" and 7 / 2 shows
     * "3.5".
     */
    float firstOperand;
    /**
     * Overwritten by every successful equals, even when no flag is set.
     */
    float secondOperand;
    /**
     * Each operator button applies the pending operation before it sets its own flag, so equals
     * finds at most one flag set.
     */
    boolean addPending;
    boolean subtractPending;
    boolean multiplyPending;
    boolean dividePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because a null button would make its
        // setOnClickListener call throw.
        setContentView(R.layout.activity_ax344zzkyxpaco756);
        zeroButton = findViewById(R.id.button0);
        oneButton = findViewById(R.id.button1);
        twoButton = findViewById(R.id.button2);
        threeButton = findViewById(R.id.button3);
        fourButton = findViewById(R.id.button4);
        fiveButton = findViewById(R.id.button5);
        sixButton = findViewById(R.id.button6);
        sevenButton = findViewById(R.id.button7);
        eightButton = findViewById(R.id.button8);
        nineButton = findViewById(R.id.button9);
        decimalButton = findViewById(R.id.button10);
        addButton = findViewById(R.id.buttonadd);
        subtractButton = findViewById(R.id.buttonsub);
        multiplyButton = findViewById(R.id.buttonmul);
        divideButton = findViewById(R.id.buttondiv);
        clearButton = findViewById(R.id.buttonC);
        equalsButton = findViewById(R.id.buttoneql);
        display = findViewById(R.id.edt1);


        // Digits are appended with no limit on length or leading zeros.
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating the Editable with a String calls its toString, so the whole text
                // is rebuilt and set on each press.
                display.setText(display.getText() + "1");
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "2");
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "3");
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "4");
            }
        });

        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "5");
            }
        });

        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "6");
            }
        });

        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "7");
            }
        });

        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "8");
            }
        });

        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "9");
            }
        });

        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.setText(display.getText() + "0");
            }
        });


        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Apply the pending operation first, so its result becomes the first operand.
                equalsButton.performClick();
                if(display == null)
                {display.setText("");
                } else {
                    // Float.parseFloat throws NumberFormatException on an empty display or a lone
                    // ".", and then this button, like the others, does nothing.
                    try {
                        // With "1.5" shown this stores 1.5f; after an earlier operation it parses
                        // that result instead, for example "12.0" after 6 × 2.
                        firstOperand = Float.parseFloat(display.getText() + "");
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // The flag is raised only after the parse succeeds, so it always goes with a
                    // freshly stored firstOperand.
                    addPending = true;

                    // Clearing leaves room to type the second operand, and firstOperand keeps the
                    // stored value.
                    display.setText(null);
                }
            }
        });

        // Same settle, parse, flag, clear order as add; a second press in a row finds an empty
        // display, both parses fail, and 3 × × 2 = still gives 6.0.
        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If a subtraction was already pending, as in 9 − 5, this writes "4.0", which the
                // next parse reads as the new firstOperand.
                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }

                subtractPending = true;

                display.setText(null);
            }
        });

        multiplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }

                multiplyPending = true;

                display.setText(null);
            }
        });

        divideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Results stay parseable, so division can be chained: 7 ÷ 2 = shows "3.5", and a
                // further ÷ 2 = then shows "1.75".
                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }

                dividePending = true;

                display.setText(null);
            }
        });

        equalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no flag set, equals only parses the display and leaves it unchanged.
                try {
                    // No key types a minus sign, so a negative operand only comes from a result,
                    // such as 2 − 5 giving "-3.0".
                    secondOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }

                // The checks run in a fixed order with no else; since at most one flag is set,
                // that order never changes the result.
                if (addPending) {
                    // The parentheses make the float sum happen first; without them 1.5 and 2
                    // would be joined as text into "1.52.0".
                    display.setText("" + (firstOperand + secondOperand));
                    addPending = false;
                }

                if (subtractPending) {
                    display.setText("" + (firstOperand - secondOperand));
                    subtractPending = false;
                }

                if (multiplyPending) {
                    // 2.5 × 4 gives 10.0f, shown as "10.0".
                    display.setText("" + (firstOperand * secondOperand));
                    multiplyPending = false;
                }

                if (dividePending) {
                    // Float division does not throw. Dividing by 0 shows "Infinity", "-Infinity"
                    // or "NaN".
                    display.setText("" + (firstOperand / secondOperand));
                    dividePending = false;
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the text only. firstOperand and any pending flag stay set, so a later
                // equals still applies the earlier operation.
                display.setText("");
            }
        });

        decimalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing checks for an earlier point, so "1..2" can be typed; that text fails
                // every parse until clear empties the display.
                display.setText(display.getText() + ".");
            }
        });

    }
}
