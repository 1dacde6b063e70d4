/*
 * Exercises the applet by building it the way a host does and then calling its controls' listeners
 * directly, without showing any window. JUnit runs iniciar before each test, so every test starts
 * from a fresh applet. After the Calcular listener runs, the tests read the fields t, T0, x, R0,
 * hMax and H0 and compare them after rounding. The focus validators are checked to restore the
 * earlier text when the input is not numeric.
 */
package stokes6;

import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;

/**
 * <p>
 * Pruebas del applet, creado como lo hace el host: stub con WIDTH y HEIGHT, luego init().
 * <p>
 */
public class StokesApplet6Test {
    StokesApplet6 applet;

    @Before
    public void iniciar() {
        applet = new StokesApplet6();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public String getParameter(String nombre) {
                // Only WIDTH (500) and HEIGHT (300) are answered; any other parameter name returns
                // null.
                return nombre.equals("WIDTH") ? "500" : nombre.equals("HEIGHT") ? "300" : null;
            }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int ancho, int alto) { }
        });
        // init comes after setStub so that any getParameter call made during init reaches the
        // stub.
        applet.init();
    }

    // Pulsa Calcular como lo haría el usuario
    void calcular() {
        // Calls the first registered action listener directly on the current thread, so the result
        // fields are already set when this returns.
        applet.btnCalcular.getActionListeners()[0].actionPerformed(
                new ActionEvent(applet.btnCalcular, ActionEvent.ACTION_PERFORMED, "Calcular"));
    }

    // Compara con los decimales que muestra paint: tiempo a 2, alcance y altura a 1
    void verificar(double t, double T0, double x, double R0, double hMax, double H0) {
        // The tolerance is 0, so after rounding each value must match exactly, for example a time
        // of 8.5449 rounds to 8.54.
        assertEquals(t, Math.round(applet.t * 100) / 100.0, 0);
        assertEquals(T0, Math.round(applet.T0 * 100) / 100.0, 0);
        assertEquals(x, Math.round(applet.x * 10) / 10.0, 0);
        assertEquals(R0, Math.round(applet.R0 * 10) / 10.0, 0);
        assertEquals(hMax, Math.round(applet.hMax * 10) / 10.0, 0);
        assertEquals(H0, Math.round(applet.H0 * 10) / 10.0, 0);
    }

    @Test
    public void calcularConValoresIniciales() {
        calcular();
        verificar(8.54, 8.66, 347.2, 367.3, 89.3, 91.8);
    }

    @Test
    public void barraDelAngulo() {
        applet.sbAngulo.setValue(30);
        // setValue alone does not notify adjustment listeners, so the event is delivered by hand;
        // the listener must copy 30 into textAngulo.
        applet.sbAngulo.getAdjustmentListeners()[0].adjustmentValueChanged(new AdjustmentEvent(applet.sbAngulo,
                AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 30));
        assertEquals("30", applet.textAngulo.getText());
        calcular();
        verificar(6.06, 6.12, 305.6, 318.1, 45.0, 45.9);
    }

    @Test
    public void friccionFuerte() {
        applet.textParametro.setText("0.2");
        calcular();
        verificar(7.05, 8.66, 160.4, 367.3, 59.3, 91.8);
        // El alcance queda a menos de 0.1% de v0x/b: el tiempo no debe salir NaN
        applet.textParametro.setText("2");
        calcular();
        verificar(4.83, 8.66, 21.2, 367.3, 15.7, 91.8);
    }

    @Test
    public void validaciones() {
        for (TextField campo : new TextField[] {applet.textParametro, applet.textVelocidad}) {
            // The first registered focus listener is taken to be the validator.
            FocusListener valida = campo.getFocusListeners()[0];
            String anterior = campo.getText();
            for (String texto : new String[] {"", "abc", "0.05"}) {
                // focusGained must come first, because it stores the text that focusLost puts
                // back.
                valida.focusGained(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
                campo.setText(texto);
                valida.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
                // Both "" and "abc" throw NumberFormatException, so the earlier text is restored.
                // "0.05" is tried last so that the text saved for the earlier tries is still the
                // original.
                assertEquals(texto.equals("0.05") ? "0.05" : anterior, campo.getText());
            }
        }
    }
}
