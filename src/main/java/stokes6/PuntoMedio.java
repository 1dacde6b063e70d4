package stokes6;

/**
 * <p>
 * Clase que halla, por el método del punto medio (bisección), la raíz de una función. Se usa para calcular la intersección
 * de la trayectoria (alcance) con el eje X. Se desea determinar el x que hace 0 la función:<br><br>
 *
 * y = (g/b+VoY)x/VoX + (g/b²) Ln(1-xb/VoX) (2)
 * y=0
 * <p>
 */
public class PuntoMedio {
    final double CERO = 1E-10;
    final double ERROR=0.001;
    final int MAXITER=200;
    // Comp x & y de la velocidad en el eje x y y
    double v0x, v0y;
    // parámetro b de la fricción : D=b*v
    double b;



    PuntoMedio(double b, double v0, double angulo) {
        this.b=b;
        v0x=v0*Math.cos(angulo);
        v0y=v0*Math.sin(angulo);
    }


    /**
     * Calcula el punto al cual la función f tiene cero
     * @param a extremo izquierda
     * @param b extremo derecha
     * @return el punto al cual f=0
     */
    public double raiz(double a, double b) {
        int iter=0;
        double m;

        do {
            m=(a+b)/2;
            double ym=f(m);
            // Stops when |f(m)| falls below CERO or the bracket width relative to m drops under
            // 0.1%, e.g. a=100, b=100.08 gives 0.08/100.04 ≈ 0.0008.
            if (Math.abs(ym) < CERO | Math.abs((a-b)/m)<ERROR) {
                return m;
            }
            // f es positiva antes del alcance y negativa (o NaN, pasado v0x/b) después
            if (!(ym>0)) {
                b=m;
            }
            else {
                a=m;
            }
        }while (++iter<MAXITER);

        // En caso de no converger termina
        return m;
    }


    /**
     * Función (2)
     * @param x posición
     * @return  y=f(x)
     */
    double f(double x) {
        double y;

        // The log argument 1-x·b/v0x must stay positive, so x must stay below v0x/b.
        y=(9.8/b+v0y)*x/v0x + 9.8*Math.log(1-x*b/v0x)/(b*b);

        return y;
    }
}
