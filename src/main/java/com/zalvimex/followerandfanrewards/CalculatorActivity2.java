/*
 * Runs a float calculator whose whole state is the display text, firstOperand, secondOperand and
 * four pending flags, all shared by the listeners that onCreate attaches. The digit keys and the
 * decimal key only add characters to the text. Each operator first clicks equals to settle the
 * earlier operation, then parses the display into firstOperand, raises its own flag and empties
 * the display. Equals parses the display and writes the result of whichever flag is set. A
 * NumberFormatException from any parse ends that click and leaves all state unchanged.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * One-operation calculator. An operator button stores the display as the first operand and clears
 * it; equals applies the pending operation to the new display value.
 */
public class CalculatorActivity2 extends AppCompatActivity {
    /**
     * This is both the input and the output; there is no separate number buffer, so whatever text
     * it shows is what the next parse reads.
     */
    EditText display;
    Button addButton;
    Button subtractButton;
    Button multiplyButton;
    Button divideButton;
    Button digit0Button;
    Button digit1Button;
    Button digit2Button;
    Button digit3Button;
    Button digit4Button;
    Button digit5Button;
    Button digit6Button;
    Button digit7Button;
    Button digit8Button;
    Button digit9Button;
    Button decimalButton;
    Button clearButton;
    Button equalsButton;
    /**
     * Float arithmetic, printed through Float.toString, so 1 + 2 shows "3.0".
     */
    float firstOperand, secondOperand;
    /**
     * Only equals clears these flags, and each operator button presses equals first, so at most
     * one is pending.
     */
    boolean pendingAdd, pendingSubtract, pendingMultiply, pendingDivide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the setOnClickListener call on that button would then throw.
        setContentView(R.layout.activity_ax344scegsplffn52z9dirso812);
        digit0Button = findViewById(R.id.button0);
        digit1Button = findViewById(R.id.button1);
        digit2Button = findViewById(R.id.button2);
        digit3Button = findViewById(R.id.button3);
        digit4Button = findViewById(R.id.button4);
        digit5Button = findViewById(R.id.button5);
        digit6Button = findViewById(R.id.button6);
        digit7Button = findViewById(R.id.button7);
        digit8Button = findViewById(R.id.button8);
        digit9Button = findViewById(R.id.button9);
        decimalButton = findViewById(R.id.button10);

        addButton = findViewById(R.id.buttonadd);
        subtractButton = findViewById(R.id.buttonsub);
        multiplyButton = findViewById(R.id.buttonmul);
        divideButton = findViewById(R.id.buttondiv);
        clearButton = findViewById(R.id.buttonC);
        equalsButton = findViewById(R.id.buttoneql);
        display = findViewById(R.id.edt1);

        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits typed after a result append to it, so "3.0" followed by 5 gives "3.05".
                display.setText(display.getText() + "1");
            }
        });
        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "2");
            }
        });
        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "3");
            }
        });
        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "4");
            }
        });
        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "5");
            }
        });
        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "6");
            }
        });
        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "7");
            }
        });
        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "8");
            }
        });
        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "9");
            }
        });
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setText(display.getText() + "0");
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply the pending operation first, so its result becomes the first operand.
                equalsButton.performClick();
                // Checking the length first skips the parse on an empty display; the other
                // operators reach the same outcome when parseFloat throws on an empty string.
                if (display.getText().length() == 0)
                    display.setText("");
                else {
                    // Text with two decimal points, such as "1..2", makes parseFloat throw
                    // NumberFormatException; then this button, like the others, does nothing.
                    try {
                        // Adding "" turns the Editable into a String; with "1.5" typed,
                        // firstOperand becomes 1.5f.
                        firstOperand = Float.parseFloat(display.getText() + "");
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The flag is raised only after a successful parse, so it always goes with a
                    // freshly stored firstOperand.
                    pendingAdd = true;
                    // Passing null to setText leaves the display empty.
                    display.setText(null);
                }
            }
        });
        // Same order as add (settle, parse, flag, clear) but without the length check; on an empty
        // display both equals and the parse here return early, so nothing changes.
        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If equals has just applied an operation, the display now shows its result, for
                // example "6.0" after 4 + 2, and that text is parsed as the new firstOperand.
                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }
                pendingSubtract = true;
                display.setText(null);
            }
        });
        // Pressing this twice in a row does no harm: the second press finds an empty display and
        // both parses fail, so 3 × × 2 = still gives 6.0.
        multiplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }
                pendingMultiply = true;
                display.setText(null);
            }
        });
        // 9 ÷ 0 = shows "Infinity", which Float.parseFloat accepts, so a following operator
        // carries it forward as firstOperand.
        divideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                equalsButton.performClick();
                try {
                    firstOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }
                pendingDivide = true;
                display.setText(null);
            }
        });
        equalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most one operation is pending: 6 ×, 2 +, 3 = shows 15.0, since + first
                // applies the ×.
                try {
                    // The parse happens before any flag is checked, so an empty display leaves the
                    // flag set; typing a number and pressing equals again still completes the
                    // operation.
                    secondOperand = Float.parseFloat(display.getText() + "");
                } catch (NumberFormatException e) {
                    return;
                }
                // The four ifs have no else, but at most one flag is set, so at most one branch
                // writes the display; with no flag set the text stays as it was.
                if (pendingAdd) {
                    // Evaluation runs left to right, so the float sum is computed before the
                    // concatenation: 1.5 + 2 shows "3.5", not "1.52.0".
                    display.setText(firstOperand + secondOperand + "");
                    pendingAdd = false;
                }
                if (pendingSubtract) {
                    // Read as (9 - 5) + "", which gives "4.0".
                    display.setText(firstOperand - secondOperand + "");
                    pendingSubtract = false;
                }
                if (pendingMultiply) {
                    // 6 × 7 gives 42.0f, shown as "42.0".
                    display.setText(firstOperand * secondOperand + "");
                    pendingMultiply = false;
                }
                if (pendingDivide) {
                    // Float division does not throw on zero: 5 / 0 shows "Infinity" and 0 / 0
                    // shows "NaN".
                    display.setText(firstOperand / secondOperand + "");
                    pendingDivide = false;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the text; firstOperand and any pending flags survive.
                display.setText("");
            }
        });
        decimalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing checks for an earlier point, so the only guard against a second one is
                // the parse failure in the operator and equals keys; only clear gets out of that
                // state.
                display.setText(display.getText() + ".");
            }
        });
    }
}
