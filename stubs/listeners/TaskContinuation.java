// Stand-in for Firebase Remote Config's fetchAndActivate success continuation (v -> activate()).
package listeners;

public class TaskContinuation implements v7.h_2 {
    private final eb.c_2 config;

    public TaskContinuation(eb.c_2 config, int kind) { this.config = config; }

    @Override
    public v7.i_2 f(Object result) { return config.activate(); }
}
