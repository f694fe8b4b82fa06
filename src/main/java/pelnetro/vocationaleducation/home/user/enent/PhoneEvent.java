/*
 * Empty event class carrying no data; receivers distinguish it only by class.
 */
package pelnetro.vocationaleducation.home.user.enent;

public class PhoneEvent {
}
