/*
 * Has no fields or methods; an instance carries nothing beyond its class.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class ZanEvent {
}
