package stokes6;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
* <p>
* Este applet calcula la trayectoria de una partícula que se mueve en un fluido que
* produce fricción de Stokes: tiempo de vuelo, alcance y altura máxima, comparados
* con los de un proyectil sin fricción.
* <p>
*/
public class StokesApplet6 extends Applet {
    Panel bevelPanel2 = new Panel();
    Label label1 = new Label();
    TextField textParametro = new TextField();
    Panel bevelPanel4 = new Panel();
    Panel bevelPanel5 = new Panel();
    Button btnCalcular = new Button();
    FlowLayout flowLayout1 = new FlowLayout();
    FlowLayout flowLayout2 = new FlowLayout();
    Scrollbar sbAngulo = new Scrollbar();
    Panel bevelPanel1 = new Panel();
    Panel bevelPanel3 = new Panel();
    Label label2 = new Label();
    TextField textVelocidad = new TextField();
    Panel bevelPanel6 = new Panel();
    Panel bevelPanel7 = new Panel();
    Label label3 = new Label();
    TextField textAngulo = new TextField();
    FlowLayout flowLayout3 = new FlowLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    FlowLayout flowLayout4 = new FlowLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    // Distancia en el eje x
    double x;
    // Tiempo del movimiento parabólico
    double t;
    // Altura máxima
    double hMax;
    // Alcance R0, Altura máxima H0, Tiempo T0, para un proyectil sin fricción
    double R0,H0,T0;

    /**
    *Initialize the applet
    */
    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // A missing WIDTH or HEIGHT parameter makes parseInt throw. init only prints the trace,
        // and none of the controls below get built.
        int ancho = Integer.parseInt(getParameter("WIDTH"));
        int alto = Integer.parseInt(getParameter("HEIGHT"));

        setSize(new Dimension(ancho,alto));

        bevelPanel2.setBackground(Color.lightGray);
        bevelPanel2.setLayout(borderLayout3);
        setBackground(Color.lightGray);
        label1.setText("Parámetro b");
        textParametro.setText("0.01");
        textParametro.setColumns(4);
        bevelPanel4.setLayout(flowLayout2);
        bevelPanel5.setBackground(Color.gray);
        bevelPanel5.setLayout(flowLayout1);


        // Validaciones
        ValidaDouble valDouble = new ValidaDouble();
        textParametro.addFocusListener(valDouble);
        textVelocidad.addFocusListener(valDouble);
        // Kept read-only so the text always holds the scrollbar's integer, which the integer parse
        // in btnCalcular_actionPerformed needs.
        textAngulo.setEditable(false);
        btnCalcular.setFont(new Font("Dialog", Font.BOLD, 14));
        btnCalcular.setLabel("Calcular");
        flowLayout1.setVgap(10);
        flowLayout2.setAlignment(FlowLayout.RIGHT);
        flowLayout2.setVgap(1);
        bevelPanel1.setLayout(borderLayout1);
        bevelPanel3.setLayout(flowLayout3);
        // Matches the initial text "45" of textAngulo. With the default Scrollbar range (0 to 100,
        // visible amount 10) the reachable values are 0 to 90.
        sbAngulo.setValue(45);
        label2.setText("Velocidad (m/s)");
        bevelPanel6.setLayout(borderLayout2);
        bevelPanel7.setLayout(flowLayout4);
        label3.setText("Angulo");
        flowLayout3.setAlignment(FlowLayout.RIGHT);
        flowLayout3.setVgap(1);
        flowLayout4.setAlignment(FlowLayout.RIGHT);
        flowLayout4.setVgap(1);
        textAngulo.setText("45");
        textAngulo.setColumns(4);
        textVelocidad.setText("60");
        textVelocidad.setColumns(4);
        sbAngulo.setOrientation(Scrollbar.HORIZONTAL);
        sbAngulo.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                sbAngulo_adjustmentValueChanged(e);
            }
        });
        btnCalcular.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCalcular_actionPerformed(e);
            }
        });
        setLayout(borderLayout4);
        add(bevelPanel2, BorderLayout.SOUTH);
        bevelPanel2.add(bevelPanel5, BorderLayout.EAST);
        bevelPanel5.add(btnCalcular, null);
        bevelPanel2.add(bevelPanel1, BorderLayout.WEST);
        bevelPanel1.add(bevelPanel4, BorderLayout.CENTER);
        bevelPanel4.add(label1, null);
        bevelPanel4.add(textParametro, null);
        bevelPanel1.add(bevelPanel3, BorderLayout.SOUTH);
        bevelPanel3.add(label2, null);
        bevelPanel3.add(textVelocidad, null);
        bevelPanel2.add(bevelPanel6, BorderLayout.CENTER);
        bevelPanel6.add(bevelPanel7, BorderLayout.CENTER);
        bevelPanel7.add(label3, null);
        bevelPanel7.add(textAngulo, null);
        bevelPanel6.add(sbAngulo, BorderLayout.SOUTH);

        // Called after the lightGray setting above, so white is what the applet shows.
        setBackground(Color.white);

    }




    void btnCalcular_actionPerformed(ActionEvent e) {
        double b, v0, angulo;

        // Non-numeric text makes valueOf throw NumberFormatException here, before any field
        // changes, so the previous results stay on screen.
        b=Double.valueOf(textParametro.getText()).doubleValue();
        v0= Double.valueOf(textVelocidad.getText()).doubleValue();
        // The angle text is read as integer degrees, e.g. 45 becomes π/4. It only ever holds
        // scrollbar values because the field is read-only.
        angulo=Math.PI*Integer.parseInt(textAngulo.getText())/180;
        // Calcula la altura máxima,tiempo y alcance sin fricción
        R0=v0*v0*Math.sin(2*angulo)/9.8;
        // 19.6 is 2·9.8, so this is v0²sin²θ/(2g). At 60 m/s and 45° it gives about 91.8 m.
        H0=v0*v0*Math.sin(angulo)*Math.sin(angulo)/19.6;
        // Frictionless flight time 2·v0·sinθ/g, about 8.66 s at the defaults, where R0 is about
        // 367.3 m.
        T0=2*v0*Math.sin(angulo)/9.8;
        // Calcula la altura max , tiempo y alcance con fricción
        PuntoMedio p=new PuntoMedio(b,v0,angulo);
        // Alcance: se busca el valor de x que haga y=0, y con él el tiempo de vuelo
        x=p.raiz(0,R0);
        // Tiempo de vuelo: con y=0, de x(t) = (v0x/b)(1-e^(-bt)) sale t = (1+b·v0y/g)·x/v0x, sin el
        // logaritmo, que cerca de v0x/b da NaN o un tiempo falso
        t=(1+b*v0*Math.sin(angulo)/9.8)*x/(v0*Math.cos(angulo));
        // Calcula la altura maxima
        hMax= v0 * Math.sin(angulo) / b - 9.8 * Math.log(1 +b* v0 * Math.sin(angulo) / 9.8) / (b*b);

        // Results reach the screen only through paint, which reads the fields set above.
        repaint();
    }

    public void paint(Graphics g) {
        String texto;

        g.setColor(Color.black);
        Font oldFont = g.getFont();
        Font fuente = new Font("Times", Font.PLAIN, 14);
        g.setFont(fuente);

        // a 2 decimales
        // The value with friction comes first and the frictionless one follows in parentheses,
        // e.g. 3.14159 becomes 314 and then 3.14. Before the first calculation all fields are 0,
        // so 0.0 (0.0) is drawn.
        texto = String.valueOf((double) Math.round(t*100) / 100).concat(" (").concat(String.valueOf((double) Math.round(T0 * 100) / 100)).concat(")");
        g.drawString("tiempo vuelo(s): ".concat(texto), 20,
                g.getFontMetrics().getHeight());
        // a 1 decimal
        texto = String.valueOf((double) Math.round(x*10) / 10).concat(" (").concat(String.valueOf((double) Math.round(R0 * 10) / 10)).concat(")");
        g.drawString("alcance(m): ".concat(texto), 20,
                2 * g.getFontMetrics().getHeight());
        texto = String.valueOf((double) Math.round(hMax*10) / 10).concat(" (").concat(String.valueOf((double) Math.round(H0 * 10) / 10)).concat(")");
        g.drawString("altura máxima(m): ".concat(texto), 20,
                3 * g.getFontMetrics().getHeight());
        g.setFont(oldFont);
    }


    void sbAngulo_adjustmentValueChanged(AdjustmentEvent e) {
        textAngulo.setText(String.valueOf(sbAngulo.getValue()));
    }
}
