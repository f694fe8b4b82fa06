/*
 * Declares an empty type with no fields or methods of its own.
 */
package pelnetro.vocationaleducation.entity;

public class HomeDataBean {
}
