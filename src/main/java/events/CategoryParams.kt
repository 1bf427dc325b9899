package events

typealias CategoryParams = analytics3.CategoryAnalyticProperty
