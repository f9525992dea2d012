/*
 * A thread whose run method calls ___init.$moduleStop(), so starting it runs the module's stop
 * routine.
 */
package ballerina.lang_map._1_1_0;

class SignalListener extends Thread {
    public SignalListener() {
    }

    public void run() {
      ___init.$moduleStop();
    }
}
