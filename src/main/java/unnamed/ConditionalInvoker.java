/*
 * Wraps a no-argument action behind a boolean fixed at construction, so repeated invokes always
 * make the same choice. Kinds 1, 2 and all others share one path and behave identically.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0{

    public final int kind;
    public final boolean condition;
    public final Function0 action;

    public ConditionalInvoker(boolean condition, Function0 action, int kind){
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke(){
        switch(kind){
            case 0:
                // Kind 0 runs the action when the condition holds, the others when it does not.
                if(condition) action.invoke();
                return Unit.INSTANCE;
            // These kinds share the fall-through path with default.
            case 1: break;
            case 2: break;
            default: break;
        }
        if(!condition) action.invoke();
        return Unit.INSTANCE;
    }

}
