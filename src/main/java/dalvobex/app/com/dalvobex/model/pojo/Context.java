/*
 * Model with no fields, whose toString always returns the fixed text Context{}.
 */
package dalvobex.app.com.dalvobex.model.pojo;

public class Context {

	@Override
 	public String toString(){
		return 
			"Context{" + 
			"}";
		}
}
