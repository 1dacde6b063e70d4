package stokes6;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * <p>
 * Validación de los campos de texto que deben tener un número real: al perder el foco,
 * si el texto no es un double se repone el que el campo tenía al ganar el foco.
 * <p>
 */
public class ValidaDouble extends FocusAdapter {
    // Texto del campo al ganar el foco
    String textoAnterior;

    public void focusGained(FocusEvent e) {
        textoAnterior=((TextField) e.getSource()).getText();
    }

    public void focusLost(FocusEvent e) {
        TextField campo=(TextField) e.getSource();

        try {
            Double.valueOf(campo.getText());
        } catch (NumberFormatException ex) {
            campo.setText(textoAnterior);
        }
    }
}
