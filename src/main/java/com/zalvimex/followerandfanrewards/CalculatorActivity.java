/*
 * Implements a four-function calculator whose only state is the display text, two float operands
 * and four pending-operation flags. Digit and point keys append characters to the display. An
 * operator key first fires equals, then parses the display into operand1, sets its own flag and
 * empties the display. Equals parses the display into operand2, writes the result for whichever
 * flag is set and clears that flag. Chained keys are therefore evaluated strictly left to right
 * with no precedence, and any text that fails to parse makes the key return without changing
 * state.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class CalculatorActivity extends AppCompatActivity {

    Button zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, addButton, subtractButton, divideButton;
    Button multiplyButton, decimalButton, clearButton, equalsButton;
    EditText display;
    /**
     * operand1 holds the value captured by the last operator key that parsed. Every equals that
     * parses overwrites operand2, even when no operation is pending.
     */
    float operand1, operand2;
    /**
     * Each operator key applies the pending operation first, so at most one flag is true. Clear
     * resets none of them.
     */
    boolean addPending, subtractPending, multiplyPending, dividePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Always call onCreate from base class
        super.onCreate(savedInstanceState);

        // Set content view from layout class
        setContentView(R.layout.activity_ax344fnp9g5e6673);

        // Each button lookup is dereferenced below when its listener is registered, so an id that
        // is not in the inflated layout throws during onCreate.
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

        // Digits append to whatever is shown, including a result: after "12.0" is shown, pressing
        // 1 gives "12.01".
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "1");
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "2");
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "3");
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "4");
            }
        });

        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "5");
            }
        });

        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "6");
            }
        });

        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "7");
            }
        });

        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "8");
            }
        });

        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "9");
            }
        });

        // Leading zeros are harmless, since parsing "007" yields 7.0.
        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Append data to display
                display.setText(display.getText() + "0");
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply the pending operation first, so its result becomes the first operand.
                equalsButton.performClick();
                if (display == null) {
                    display.setText("");
                } else
                    try {
                        // This parse runs after equals, so when an operation was pending it reads
                        // that operation's result rather than the number just typed.
                        operand1 = Float.parseFloat(display.getText() + "");
                    } catch (NumberFormatException e) {
                        // Returning here leaves any earlier flag set. After 5 + the display is
                        // empty, so pressing × parses nothing and is ignored, and 5 + × 2 = still
                        // shows "7.0".
                        return;
                    }
                addPending = true;
                // Emptying the display lets the second operand be typed from scratch.
                display.setText(null);
            }
        });

        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equalsButton.performClick();
                // Store first operand and start subtraction
                try {
                    // Minus cannot be typed, so a negative operand only arises from a result: 3 −
                    // 5 = shows "-2.0", which parses back as a first operand.
                    operand1 = Float.parseFloat(display.getText() + "");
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
                // Store first operand and start multiplication
                try {
                    operand1 = Float.parseFloat(display.getText() + "");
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
                equalsButton.performClick();
                // Store first operand and start division
                try {
                    operand1 = Float.parseFloat(display.getText() + "");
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
                // Float.parseFloat throws NumberFormatException on empty or non-numeric text, such
                // as a lone "." or "1.2.3". Then this key, like every operator key, does nothing.
                try {
                    operand2 = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }
                // At most one flag is set, so 6 ×, 2 +, 3 = shows "15.0".
                if (addPending) {
                    display.setText(operand1 + operand2 + "");
                    addPending = false;
                }

                // With no flag set, equals leaves the display as it is, so pressing = again after
                // a result repeats nothing.
                if (subtractPending) {
                    display.setText(operand1 - operand2 + "");
                    subtractPending = false;
                }

                if (multiplyPending) {
                    // 5000 × 5000 = shows "2.5E7", because Float.toString uses exponent form from
                    // 10^7 upward; parseFloat reads that form back, so it can still be used as an
                    // operand.
                    display.setText(operand1 * operand2 + "");
                    multiplyPending = false;
                }

                if (dividePending) {
                    // Float division by zero does not throw: 5 ÷ 0 = shows "Infinity" and 0 ÷ 0 =
                    // shows "NaN", and both strings parse back as operands.
                    display.setText(operand1 / operand2 + "");
                    dividePending = false;
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared; operand1 and any pending flag survive, so 8 + 3 C 2 =
                // shows "10.0".
                display.setText("");
            }
        });

        decimalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add decimal point
                display.setText(display.getText() + ".");
            }
        });

    }
}
