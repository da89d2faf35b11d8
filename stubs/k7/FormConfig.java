// Stand-in for UMP's consent form configuration (only its type is used).
package k7;

public class FormConfig {
}
