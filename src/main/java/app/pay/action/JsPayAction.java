/*
 * Parses a script-style action list from a JSON object's "name" field into JsPayAction entries,
 * and applies one kind of them. The field is split on ';', and each piece is matched by prefix
 * against the known kinds. For pieces with a "(...)" part, the arguments are split out with quotes
 * removed. applyTidAction takes an action whose arguments are ("tid", key, value) and puts the
 * key/value into the PayRequest for the dispatcher's context.
 */
package app.pay.action;

import app.dispatch.AppDispatcher;
import enums.ActionKinds;
import payment.PayRequest;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsPayAction {
    /**
     * A kind number from getActionType. Entries returned by parseActions never carry 1.
     */
    public int actionType;
    /**
     * Null when the piece has no '(' before a ')'.
     */
    public String[] arguments; //在js里"或者'或者不用，都会被去掉。

    public static ArrayList parseActions(JSONObject jsonParams) {
        ArrayList result = new ArrayList();
        // A null object, or an empty "name", gives an empty list.
        if (jsonParams == null) {
            return result;
        }
        String[] split;
        String actionsExpr = jsonParams.optString("name", "");
        if (!TextUtils.isEmpty(actionsExpr)) {
            split = actionsExpr.split(";");
        } else {
            split = null;
        }
        if (split == null) {
            return result;
        }

        for (int i = 0; i < split.length; i++) {
            String name = split[i];
            int actionType = JsPayAction.getActionType(name);

            if (actionType == 1) continue; // 1 is "none" or an unknown action
            String[] actionArgs = JsPayAction.getActionArgs(split[i]);
            JsPayAction action = new JsPayAction();
            action.actionType = actionType;
            action.arguments = actionArgs;
            result.add(action);

        }
        return result;
    }

    private static int getActionType(String actionStr) {
        if (!TextUtils.isEmpty(actionStr)) {
            for (int i : ActionKinds.allKinds(7)) {
                String kindHead = null;
                switch (i) {
                    case 1: {
                        kindHead = "none";
                        break;
                    }
                    case 2: {
                        kindHead = "js://wappay";
                        break;
                    }
                    case 3: {
                        kindHead = "js://update";
                        break;
                    }
                    case 7: {
                        kindHead = "js://localWebPay";
                        break;
                    }
                    case 4: {
                        kindHead = "loc:openweb";
                        break;
                    }
                    case 5: {
                        kindHead = "loc:setResult";
                        break;
                    }
                    case 6: {
                        kindHead = "loc:exit";
                        break;
                    }
                    default:
                        throw null;
                }
                if (actionStr.startsWith(kindHead)) {
                    return i;
                }
            }
        }
        return 1;
    }

    /**
     * Takes the text between the first '(' and the last ')'. It splits only where a quote,
     * optional spaces, a comma, optional spaces and a quote meet, then strips every ' and ".
     * "loc:setResult('tid', 'k', 'v')" gives ["tid", "k", "v"], and "f()" gives [""]. An unquoted
     * "f(a, b)" gives the single argument "a, b".
     */
    private static String[] getActionArgs(String actionName) {
        String[] tmp;
        int kIndex = actionName.indexOf(40);//"(".charAt(0)
        int vIndex = actionName.lastIndexOf(41);//")".charAt(0)
        if (kIndex == -1 || vIndex == -1 || vIndex <= kIndex) {
            tmp = null;
        } else {
            ArrayList result = new ArrayList();

            // 提取参数部分（去掉括号）
            String paramsStr = actionName.substring(kIndex + 1, vIndex);

            // 按逗号分割参数（处理带引号的参数）
            String[] params = paramsStr.split("' *, *'", -1);

            // 处理每个参数
            for (String param : params) {
                // 去除前后空格
                param = param.trim();
                // 去掉所有引号
                param = param.replaceAll("'", "")
                        .replaceAll("\"", "");
                result.add(param);
            }

            tmp = (String[]) result.toArray(new String[0]);
        }
        return tmp;
    }

    public static void applyTidAction(JsPayAction action) {
        // Only actions with exactly three arguments are considered; any other count is ignored.
        if (action.arguments.length != 3) return;

        if (TextUtils.equals("tid", action.arguments[0])) {
            PayRequest start = PayRequest.of(AppDispatcher.getInstance().context);
            // An empty key or value leaves the request untouched.
            if (!TextUtils.isEmpty(action.arguments[1]) && !TextUtils.isEmpty(action.arguments[2])) {
                start.put(action.arguments[1], action.arguments[2]);
            }
        }
    }
}
