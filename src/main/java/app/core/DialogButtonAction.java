/*
 * Forwards a clicked InAppDialogButtonDto to the held ScopeHolder's onButtonClick and returns
 * mj7.a.
 */
package app.core;

import com.velranix.app.data.dto.InAppDialogButtonDto;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;

public final class DialogButtonAction implements Function1 {
	public final int index;
	public final ScopeHolder handler;

	public DialogButtonAction(ScopeHolder handler, int index) {
		this.index = index;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object argument) {
		int i = this.index;
		Object target = this.handler;
		// Every index, including values above 2, takes the same path: the argument goes to tp2.p
		// with the label "button" and then to onButtonClick.
		switch (i) {
			case 0:
				InAppDialogButtonDto button = (InAppDialogButtonDto) argument;
				tp2.p(button, "button");
				((ScopeHolder) target).onButtonClick(button);
				break;
			case 1:
				InAppDialogButtonDto buttonOne = (InAppDialogButtonDto) argument;
				tp2.p(buttonOne, "button");
				((ScopeHolder) target).onButtonClick(buttonOne);
				break;
			case 2:
				InAppDialogButtonDto buttonTwo = (InAppDialogButtonDto) argument;
				tp2.p(buttonTwo, "button");
				((ScopeHolder) target).onButtonClick(buttonTwo);
				break;
			default:
				InAppDialogButtonDto buttonOther = (InAppDialogButtonDto) argument;
				tp2.p(buttonOther, "button");
				((ScopeHolder) target).onButtonClick(buttonOther);
				break;
		}
		return mj7.a;
	}
}
