/*
 * Holds the per-order state used to check a driver's position against a radius around the store
 * and a radius around the customer. getInstance builds one from a DriverOrder and its Store: the
 * three progress flags start false, radii and coordinates are copied, and the start of en-route
 * checking is derived from the order's estimated delivery time. Callers then flip the flags
 * through the setters as the driver moves. The class does no distance or time comparison itself.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.models.business.Store;

import java.util.Date;

import org.joda.time.DateTime;

public class EnRouteOrderCheck
{
	private int orderId;
	private boolean enteredStoreRadius;
	private boolean leftStoreRadius;
	/**
	 * Radius in metres around storeLatitude/storeLongitude, taken from the store's driver-at-store
	 * setting.
	 */
	private int storeCheckingRadiusMetres;
	private Float storeLatitude;
	private Float storeLongitude;

	/**
	 * Moment from which the customer-radius check applies; null when it could not be derived from
	 * the order.
	 */
	private DateTime startEnRouteRadiusCheckingTime;
	/**
	 * Radius in metres around customerLatitude/customerLongitude, taken from the store's en-route
	 * customer setting.
	 */
	private int enRouteCheckingRadiusMetres;
	private Float customerLatitude;
	private Float customerLongitude;
	private boolean enRoute;

	/**
	 * Subtracts the window from the parsed delivery time, e.g. a delivery at 18:30 with a
	 * 15-minute window gives 18:15. Any exception, including a null window failing to unbox or a
	 * null date being dereferenced, yields null rather than propagating.
	 */
	private static DateTime getStartEnRouteRadiusCheckingTime(String estimatedDeliveryTimeString, Integer enRouteTimeWindowMinutes)
	{
		try
		{
			Date deliveryDate = DatePresenter.getInstance().getDate(estimatedDeliveryTimeString);
			return new DateTime(deliveryDate.getTime()).minusMinutes(enRouteTimeWindowMinutes);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	/**
	 * The store coordinates are narrowed to float, keeping roughly seven significant digits, while
	 * the order's coordinates are passed through as they are. A null window or bad delivery string
	 * leaves the start time null.
	 */
	public static EnRouteOrderCheck getInstance(DriverOrder order, Store store)
	{
		return new EnRouteOrderCheck(order.id,
									 false,
									 false,
									 store.driverAtStoreRadiusMetres,
									 (float) store.latitude,
									 (float) store.longitude,
									 getStartEnRouteRadiusCheckingTime(order.estimatedDeliveryTime, store.enRouteTimeWindowMinutes),
									 store.enRouteCustomerRadiusMetres,
									 order.latitude,
									 order.longitude,
									 false);
	}

	/**
	 * Takes every field explicitly, so restoring a saved check can preserve flags that getInstance
	 * would reset to false.
	 */
	public EnRouteOrderCheck(int orderId,
							 boolean enteredStoreRadius,
							 boolean leftStoreRadius,
							 int storeCheckingRadiusMetres,
							 Float storeLatitude,
							 Float storeLongitude,
							 DateTime startEnRouteRadiusCheckingTime,
							 int enRouteCheckingRadiusMetres,
							 Float customerLatitude,
							 Float customerLongitude,
							 boolean enRoute)
	{
		this.orderId = orderId;
		this.enteredStoreRadius = enteredStoreRadius;
		this.leftStoreRadius = leftStoreRadius;
		this.storeCheckingRadiusMetres = storeCheckingRadiusMetres;
		this.storeLatitude = storeLatitude;
		this.storeLongitude = storeLongitude;
		this.startEnRouteRadiusCheckingTime = startEnRouteRadiusCheckingTime;
		this.enRouteCheckingRadiusMetres = enRouteCheckingRadiusMetres;
		this.customerLatitude = customerLatitude;
		this.customerLongitude = customerLongitude;
		this.enRoute = enRoute;
	}

	public int getOrderId()
	{
		return orderId;
	}

	public boolean enteredStoreRadius()
	{
		return enteredStoreRadius;
	}

	public boolean leftStoreRadius()
	{
		return leftStoreRadius;
	}

	public int getStoreCheckingRadiusMetres()
	{
		return storeCheckingRadiusMetres;
	}

	public Float getStoreLatitude()
	{
		return storeLatitude;
	}

	public Float getStoreLongitude()
	{
		return storeLongitude;
	}

	public DateTime getStartEnRouteRadiusCheckingTime()
	{
		return startEnRouteRadiusCheckingTime;
	}

	public int getEnRouteCheckingRadiusMetres()
	{
		return enRouteCheckingRadiusMetres;
	}

	public Float getCustomerLatitude()
	{
		return customerLatitude;
	}

	public Float getCustomerLongitude()
	{
		return customerLongitude;
	}

	public boolean isEnRoute()
	{
		return enRoute;
	}

	public void setOrderId(int orderId)
	{
		this.orderId = orderId;
	}

	public void setEnteredStoreRadius(boolean enteredStoreRadius)
	{
		this.enteredStoreRadius = enteredStoreRadius;
	}

	public void setLeftStoreRadius(boolean leftStoreRadius)
	{
		this.leftStoreRadius = leftStoreRadius;
	}

	public void setStoreCheckingRadiusMetres(int storeCheckingRadiusMetres)
	{
		this.storeCheckingRadiusMetres = storeCheckingRadiusMetres;
	}

	public void setStoreLatitude(Float storeLatitude)
	{
		this.storeLatitude = storeLatitude;
	}

	public void setStoreLongitude(Float storeLongitude)
	{
		this.storeLongitude = storeLongitude;
	}

	public void setStartEnRouteRadiusCheckingTime(DateTime startEnRouteRadiusCheckingTime)
	{
		this.startEnRouteRadiusCheckingTime = startEnRouteRadiusCheckingTime;
	}

	public void setEnRouteCheckingRadiusMetres(int enRouteCheckingRadiusMetres)
	{
		this.enRouteCheckingRadiusMetres = enRouteCheckingRadiusMetres;
	}

	public void setCustomerLatitude(Float customerLatitude)
	{
		this.customerLatitude = customerLatitude;
	}

	public void setCustomerLongitude(Float customerLongitude)
	{
		this.customerLongitude = customerLongitude;
	}

	public void setEnRoute(boolean enRoute)
	{
		this.enRoute = enRoute;
	}
}
