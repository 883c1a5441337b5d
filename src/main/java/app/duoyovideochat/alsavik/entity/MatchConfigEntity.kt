/*
 * Holds the free coupon count and the random and goddess match prices.
 */
package app.duoyovideochat.alsavik.entity

class MatchConfigEntity(val freeCouponCount: Int, val randomMatchPrice: Int, val goddessMatchPrice: Int)
