import java.awt.Graphics;

public interface Paintable{
  // paints the component at x/y coordinate
  void paint(Graphics g,int anchorX,int anchorY);
  // paints the connections connected to inputs
  void paintConnection(Graphics g,int anchorX,int anchorY);
  // check if coordinate x/y is inside component frame
  boolean isInside(int anchorX,int anchorY,int x,int y);
  // name of the component
  String getName();
}
