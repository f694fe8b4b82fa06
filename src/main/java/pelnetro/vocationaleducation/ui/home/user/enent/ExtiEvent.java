/*
 * Has no fields or methods; only its class identifies what an instance means.
 */
package pelnetro.vocationaleducation.ui.home.user.enent;

public class ExtiEvent {
}
