/*
 * Single-method callback that receives a SelectionEvent.
 */
package unnamed;

public interface SelectionListener {

  public void onSelected(SelectionEvent event);

}
