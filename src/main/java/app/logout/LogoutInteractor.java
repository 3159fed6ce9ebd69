package app.logout;

import k.c0.c.l_2;
import k.c0.d.r;
import k.w;

public final class LogoutInteractor implements l_2 {

	public final LogoutGateway logoutGateway;

	public LogoutInteractor(LogoutGateway logoutGateway) {
		r.f(logoutGateway, "logoutGateway");
		this.logoutGateway = logoutGateway;
	}

	@Override
	public Object invoke(Object logoutInputModel) {
		r.f(logoutInputModel, "logoutInputModel");
		logoutGateway.logout();
		return w.a;
	}

}
