/*
 * Declares no members, so implementing it only marks a type as a MarkerItem.
 */
package e.marker;

public interface MarkerItem {
}
